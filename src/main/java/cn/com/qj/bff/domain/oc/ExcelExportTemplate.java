/*
 * Static builders for Excel export headers. Each call returns a new LinkedHashMap from field name
 * to column label, so insertion order is the column order, and a caller that edits its map leaves
 * the next call's map untouched. Every key names a field on OcContractReDomain or
 * PteFeeGoodsDomain, and every label equals that field's @ColumnName value.
 */
package cn.com.qj.bff.domain.oc;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 导出Excel的表头模板：列的字段名 -> 列名，按列的顺序
 */
public class ExcelExportTemplate {

	/**
	 * 零售商订单出库
	 */
	public static Map<String, String> covertOrderRetailerOutExcelParam() {
		// Six columns: the first is 订单号, keyed by contractBillcode, and the last is 下单时间, keyed by
		// gmtCreate.
		Map<String, String> headMap = new LinkedHashMap<String, String>();
		headMap.put("contractBillcode", "订单号");
		headMap.put("contractBbillcode", "业务订单号");
		headMap.put("faccountName", "收款账户名称");
		headMap.put("goodsReceiptPhone", "收货人电话");
		headMap.put("contractInmoney", "订单实付金额");
		headMap.put("gmtCreate", "下单时间");
		return headMap;
	}

	/**
	 * 平台订单出库
	 */
	public static Map<String, String> covertOrderPgOutExcelParam() {
		// Five columns; fchannelCode takes the place of the payee name and phone used in the
		// retailer header.
		Map<String, String> headMap = new LinkedHashMap<String, String>();
		headMap.put("contractBillcode", "订单号");
		headMap.put("contractBbillcode", "业务订单号");
		headMap.put("fchannelCode", "渠道编码");
		headMap.put("contractInmoney", "订单实付金额");
		headMap.put("gmtCreate", "下单时间");
		return headMap;
	}

	/**
	 * 退款订单
	 */
	public static Map<String, String> covertOrderRefoundOutExcelParam() {
		Map<String, String> headMap = new LinkedHashMap<String, String>();
		headMap.put("contractBillcode", "订单号");
		headMap.put("contractBbillcode", "业务订单号");
		headMap.put("contractInmoney", "订单实付金额");
		headMap.put("refundMoney", "退款金额");
		headMap.put("gmtCreate", "下单时间");
		return headMap;
	}

	/**
	 * 结算商品
	 */
	public static Map<String, String> covertFeeGoodsHeadExcelParam() {
		// Eleven columns. goodsRemark is put last, so the remark column follows the unit price
		// even though the bean declares goodsRemark before the merchant fields.
		Map<String, String> headMap = new LinkedHashMap<String, String>();
		headMap.put("feeGoodsCode", "分润商品编码");
		headMap.put("contractBillcode", "订单号");
		headMap.put("contractGoodsCode", "订单商品编码");
		headMap.put("skuCode", "SKU编码");
		headMap.put("goodsName", "商品名称");
		headMap.put("goodsShowname", "商品展示名称");
		headMap.put("memberCcode", "商家编码");
		headMap.put("memberCname", "商家名称");
		headMap.put("goodsOrdnum", "购买数量");
		headMap.put("pricesetNprice", "商品单价");
		headMap.put("goodsRemark", "商品备注");
		return headMap;
	}
}
