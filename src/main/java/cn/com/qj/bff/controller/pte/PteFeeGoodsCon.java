/*
 * Exposes JSON endpoints for profit-sharing goods records, mostly passing request data to
 * PteFeeGoodsService after a null or blank check. Save and update stamp the tenant code from the
 * request onto the domain first. The balance listing takes one page of fee goods, then for each
 * row fetches its contract and its marketing price entries, reusing one parameter map for every
 * lookup, and derives a settlement price. The export endpoint goes through the protected
 * queryFeeGoodsPage overload, which either returns a plain page or hands off to the inherited
 * exportComExcel, with makeExcelData and covertMapWrite building spreadsheet rows.
 */
package cn.com.qj.bff.controller.pte;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.ExcelExportTemplate;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.pte.PteBalanceopPmgoodslistReDomain;
import cn.com.qj.bff.domain.pte.PteFeeGoodsDomain;
import cn.com.qj.bff.domain.pte.PteFeeGoodsReDomain;
import cn.com.qj.bff.domain.pte.PteFeeGoodsVoDomain;
import cn.com.qj.bff.service.oc.OcContractPmGoodsService;
import cn.com.qj.bff.service.oc.OcContractService;
import cn.com.qj.bff.service.pte.PteBalanceopPmgoodslistService;
import cn.com.qj.bff.service.pte.PteFeeGoodsService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.yqbsoft.laser.service.esb.core.ApiException;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/pte/feeGoods", name = "分润商品")
public class PteFeeGoodsCon extends SpringmvnNewController {

    /**
     * Prefix for log tags, joined with the method name as in pte.feeGoods.con.saveFeeGoods.
     */
    private static String CODE = "pte.feeGoods.con";

    @Autowired
    private PteFeeGoodsService pteFeeGoodsService;

    @Autowired
    private OcContractService ocContractService;

    @Autowired
    private OcContractPmGoodsService ocContractPmGoodsService;

    @Autowired
    private PteBalanceopPmgoodslistService pteBalanceopPmgoodslistService;

    @Override
    protected String getContext() {
        return "feeGoods";
    }

    @RequestMapping(value = "saveFeeGoods.json", name = "增加分润商品")
    @ResponseBody
    public HtmlJsonReBean saveFeeGoods(HttpServletRequest request, PteFeeGoodsDomain pteFeeGoodsDomain) {
        // A null domain yields an error bean with the message "null" and never reaches the
        // service.
        if (null == pteFeeGoodsDomain) {
            logger.error(CODE + ".saveFeeGoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Overwrites any tenant code bound from request parameters with the one resolved for this
        // request, so the record is saved under the caller's tenant.
        pteFeeGoodsDomain.setTenantCode(getTenantCode(request));
        return pteFeeGoodsService.saveFeeGoods(pteFeeGoodsDomain);
    }

    @RequestMapping(value = "getFeeGoods.json", name = "获取分润商品信息")
    @ResponseBody
    public PteFeeGoodsReDomain getFeeGoods(Integer feeGoodsId) {
        // When StringUtils.isBlank treats the id as blank, the endpoint logs and returns null, so
        // the client gets an empty body rather than an error bean.
        if (StringUtils.isBlank(feeGoodsId)) {
            logger.error(CODE + ".getFeeGoods", "param is null");
            return null;
        }
        return pteFeeGoodsService.getFeeGoods(feeGoodsId);
    }

    @RequestMapping(value = "updateFeeGoods.json", name = "更新分润商品")
    @ResponseBody
    public HtmlJsonReBean updateFeeGoods(HttpServletRequest request, PteFeeGoodsDomain pteFeeGoodsDomain) {
        if (null == pteFeeGoodsDomain) {
            logger.error(CODE + ".updateFeeGoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Same tenant stamping as on save, applied before the update is delegated.
        pteFeeGoodsDomain.setTenantCode(getTenantCode(request));
        return pteFeeGoodsService.updateFeeGoods(pteFeeGoodsDomain);
    }

    @RequestMapping(value = "deleteFeeGoods.json", name = "删除分润商品")
    @ResponseBody
    public HtmlJsonReBean deleteFeeGoods(Integer feeGoodsId) {
        // Unlike getFeeGoods, a blank id here produces an error bean instead of null.
        if (StringUtils.isBlank(feeGoodsId)) {
            logger.error(CODE + ".deleteFeeGoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pteFeeGoodsService.deleteFeeGoods(feeGoodsId);
    }

    @RequestMapping(value = "queryFeeGoodsPage.json", name = "查询分润商品分页列表")
    @ResponseBody
    public SupQueryResult<PteFeeGoodsReDomain> queryFeeGoodsPage(HttpServletRequest request) {
        // assemMapParam builds the query map from the request; the order and fuzzy flags are added
        // only when that map is non-null.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        logger.error("------查询分润商品分页列表-------param内容：" + JsonUtil.buildNormalBinder().toJson(param));
        return pteFeeGoodsService.queryFeeGoodsPage(param);
    }

    @RequestMapping(value = "queryFeeGoodsPageBalance.json", name = "查询分润商品结算列表")
    @ResponseBody
    public SupQueryResult<PteFeeGoodsVoDomain> queryFeeGoodsPageBalance(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        // Built fresh because the rows change type from PteFeeGoodsReDomain to
        // PteFeeGoodsVoDomain; only paging data is copied across from the source page.
        SupQueryResult<PteFeeGoodsVoDomain> result = new SupQueryResult<>();
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        logger.error("------查询分润商品结算列表-------param内容："+JsonUtil.buildNormalBinder().toJson(param));
        SupQueryResult<PteFeeGoodsReDomain> feeGoodsPage = pteFeeGoodsService.queryFeeGoodsPage(param);
        logger.error("------查询分润商品结算列表-------feeGoodsPage内容："+JsonUtil.buildNormalBinder().toJson(feeGoodsPage));
        // Both a missing page and an empty page end the request with null rather than an empty
        // result, so clients must handle a null body.
        if (feeGoodsPage == null) {
            return null;
        }
        List<PteFeeGoodsReDomain> feeGoodsPageRows = feeGoodsPage.getList();
        logger.error("------查询分润商品结算列表-------feeGoodsPageRows内容："+JsonUtil.buildNormalBinder().toJson(feeGoodsPageRows));
        if (CollectionUtils.isEmpty(feeGoodsPageRows)) {
            return null;
        }
        // Total and page tools come from the fee-goods query, so paging reflects the underlying
        // rows even when null rows are skipped below.
        result.setTotal(feeGoodsPage.getTotal());
        result.setPageTools(feeGoodsPage.getPageTools());
        List<PteFeeGoodsVoDomain>  feeGoodsVoDomains = new ArrayList<>();
        feeGoodsPageRows.forEach(feeGoods -> {
            // Null rows are skipped and add nothing to the output list.
            if(feeGoods==null) {
                return;
            }
            logger.error("------查询分润商品结算列表-------feeGoods内容："+JsonUtil.buildNormalBinder().toJson(feeGoods));
            PteFeeGoodsVoDomain feeGoodsVoDomain = new PteFeeGoodsVoDomain();
            feeGoodsVoDomain.setGmtCreate(feeGoods.getGmtCreate());
            feeGoodsVoDomain.setMemberCcode(feeGoods.getMemberCcode());
            feeGoodsVoDomain.setMemberCname(feeGoods.getMemberCname());
            feeGoodsVoDomain.setGoodsShowname(feeGoods.getGoodsShowname());
            feeGoodsVoDomain.setGoodsName(feeGoods.getGoodsName());
            // The member order number is filled from the contract bill code, the same value also
            // set as contractBillcode below.
            feeGoodsVoDomain.setMemberOrderNo(feeGoods.getContractBillcode());
            feeGoodsVoDomain.setGoodsRemark(feeGoods.getGoodsRemark());
            feeGoodsVoDomain.setSkuCode(feeGoods.getSkuCode());
            feeGoodsVoDomain.setPricesetNprice(feeGoods.getPricesetNprice());
            feeGoodsVoDomain.setGoodsOrdnum(feeGoods.getGoodsOrdnum());
            feeGoodsVoDomain.setContractBillcode(feeGoods.getContractBillcode());
            feeGoodsVoDomain.setFeeGoodsCode(feeGoods.getFeeGoodsCode());
            feeGoodsVoDomain.setContractGoodsCode(feeGoods.getContractGoodsCode());
            // The shared param map, still carrying the page filters and the order and fuzzy flags,
            // serves as the lookup map; its contract bill code is overwritten for each row before
            // the contract lookup.
            param.put("contractBillcode", feeGoods.getContractBillcode());
            OcContractReDomain order = ocContractService.getContractByCode(param);
            // When no contract is found the contract-derived fields stay unset and the row is
            // still returned.
            if(order!=null) {
                logger.error("------查询分润商品结算列表-------order内容："+JsonUtil.buildNormalBinder().toJson(order));
                feeGoodsVoDomain.setContractBbillcode(order.getContractBbillcode());
                feeGoodsVoDomain.setFchannelCode(order.getFchannelCode());
                feeGoodsVoDomain.setFaccountName(order.getFaccountName());
                feeGoodsVoDomain.setGoodsReceiptPhone(order.getGoodsReceiptPhone());
                feeGoodsVoDomain.setContractInmoney(order.getContractInmoney());
                feeGoodsVoDomain.setRefundMoney(order.getRefundMoney());
                feeGoodsVoDomain.setOrderGmtCreate(order.getGmtCreate());
            }

            // The contract goods code joins the same map, so the balance lookup filters on this
            // row's bill code and goods code together.
            param.put("contractGoodsCode", feeGoods.getContractGoodsCode());
            SupQueryResult<PteBalanceopPmgoodslistReDomain> balanceopPmgoodslistQueryResult = pteBalanceopPmgoodslistService.queryBalanceopPmgoodslistPage(param);
            // Settlement fields are filled only when at least one marketing price entry exists;
            // otherwise the row keeps just its goods and contract data.
            if(balanceopPmgoodslistQueryResult!=null && !CollectionUtils.isEmpty(balanceopPmgoodslistQueryResult.getList())) {
                List<PteBalanceopPmgoodslistReDomain> balanceopPmgoodslist = balanceopPmgoodslistQueryResult.getList();
                // single-element holder so the lambda can accumulate the sum
                BigDecimal[] pmoneyTotal = {BigDecimal.ZERO};
                balanceopPmgoodslist.forEach(pmgoods -> {
                   // Null entries are ignored; every other entry hands its settlement type and
                   // balance to the vo and adds its pmoney amount to the running total.
                   if(pmgoods!=null) {
                       logger.error("------查询分润商品结算列表-------pmgoods内容："+JsonUtil.buildNormalBinder().toJson(pmgoods));
                       feeGoodsVoDomain.getContractSettlType().add(pmgoods.getContractSettlType());
                       feeGoodsVoDomain.getContractSettlBlance().add(pmgoods.getContractSettlBlance());
                       pmoneyTotal[0] = pmoneyTotal[0].add(pmgoods.getContractPmgoodsPmoney());
                   }
                });
                BigDecimal contractPmgoodsPmoney = pmoneyTotal[0];
                feeGoodsVoDomain.setContractPmgoodsPmoney(contractPmgoodsPmoney);
                BigDecimal pricesetNprice = feeGoodsVoDomain.getPricesetNprice();
                // A missing unit price aborts the whole request with an ApiException, not just
                // this row, because the throw leaves the forEach.
                if(pricesetNprice == null) {
                    throw new ApiException("商品单价为空 ! ");
                }
                // Settlement price is unit price minus the summed pmoney; for example a price of
                // 100 with entries of 10 and 5.5 gives 100 - 15.5 = 84.5.
                BigDecimal contractSettlPmoney = pricesetNprice.subtract(contractPmgoodsPmoney);
                // A negative result, such as a price of 100 against a total of 120, throws and
                // fails the whole page.
                if(contractSettlPmoney.compareTo(BigDecimal.ZERO) < 0){
                    throw new ApiException("商品价格营销信息异常 ! ");
                }
                feeGoodsVoDomain.setContractSettlPmoney(contractSettlPmoney);
            }
            logger.error("------查询分润商品结算列表-------feeGoodsVoDomain内容："+JsonUtil.buildNormalBinder().toJson(feeGoodsVoDomain));
            feeGoodsVoDomains.add(feeGoodsVoDomain);
        });
        logger.error("------查询分润商品结算列表-------feeGoodsVoDomains内容："+JsonUtil.buildNormalBinder().toJson(feeGoodsVoDomains));
        // The same list fills both the list and the rows of the result.
        result.setList(feeGoodsVoDomains);
        result.setRows(feeGoodsVoDomains);
        return result;
    }

    @RequestMapping(value = "queryFeeGoodsExportPage.json", name = "导出结算商品服务分页列表")
    @ResponseBody
    public SupQueryResult<PteFeeGoodsReDomain> queryFeeGoodsExportPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        // Selects the ZqFeeGoods template, which makes the export path use the fee-goods header
        // map.
        param.put("excelTemplate", "ZqFeeGoods");
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // Whether this exports or returns a page depends on the exportFlag request parameter read
        // in the overload.
        return queryFeeGoodsPage(request, "结算商品列表", param);
    }

    protected SupQueryResult<PteFeeGoodsReDomain> queryFeeGoodsPage(HttpServletRequest request, String fileName, Map<String, Object> param) {
        // A missing exportFlag defaults to false and a missing template to an empty string;
        // Boolean.valueOf accepts "true" in any letter case and treats any other text as false.
        String exportFlag = (null == param || null == param.get("exportFlag")) ? "false" : (String) param.get("exportFlag");
        String excelTemplate = (null == param || null == param.get("excelTemplate")) ? "" : (String) param.get("excelTemplate");
        Boolean flag = Boolean.valueOf(exportFlag);
        if (flag) {
            // A blank file name falls back to a default list title.
            if (StringUtils.isBlank(fileName)) {
                fileName = "结算列表";
            }
            UserSession userSession = getUserSession(request);
            // Without a session the export is recorded with an empty user code.
            String userCode = null == userSession ? "" : userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<String, Object>();
            // Each known template name picks its header map; an unknown or empty name leaves
            // headMap out of infoMap.
            if ("retailerOut".equals(excelTemplate)) {
                infoMap.put("headMap", ExcelExportTemplate.covertOrderRetailerOutExcelParam());
            } else if ("pgOut".equals(excelTemplate)) {
                infoMap.put("headMap", ExcelExportTemplate.covertOrderPgOutExcelParam());
            } else if ("refoundG".equals(excelTemplate)) {
                infoMap.put("headMap", ExcelExportTemplate.covertOrderRefoundOutExcelParam());
            } else if ("ZqFeeGoods".equals(excelTemplate)) {
                infoMap.put("headMap", ExcelExportTemplate.covertFeeGoodsHeadExcelParam());
            }
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", fileName);
            logger.error(CODE + ".queryFeeGoodsPageComes", param + "=:=" + infoMap);
            try {
                // The export path returns null whether exportComExcel succeeds or throws; failures
                // are only logged, so the client sees the same empty body in both cases.
                exportComExcel(request, param, infoMap, "pte.feeGoods.queryFeeGoodsPage",excelTemplate);
                return null;
            } catch (Exception e) {
                logger.error(CODE + ".queryFeeGoodsPageComes.exportExcel", "导出异常！", e);
                return null;
            }
        } else {
            // Without the flag this is the same plain page query that queryFeeGoodsPage.json
            // performs.
            return pteFeeGoodsService.queryFeeGoodsPage(param);
        }
    }


    /**
     * 设置导出dataList
     */
    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter,String excelTemplate) {
        // Parses the given JSON into an untyped SupQueryResult; a null result or empty list
        // returns null with a log entry.
        SupQueryResult supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
            logger.error(CODE + ".makeExcelData.supQueryResult", " is null" + json);
            return null;
        }
        // The untyped list is serialized again and read back as PteFeeGoodsReDomain so each
        // element is bound to the typed domain before conversion.
        List<PteFeeGoodsReDomain> pteFeeGoodsReDomainList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), PteFeeGoodsReDomain.class);
        if (ListUtil.isEmpty(pteFeeGoodsReDomainList)) {
            logger.error(CODE + ".makeExcelData.pteFeeGoodsReDomainList", " is null" + json);
            return null;
        }
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        pteFeeGoodsReDomainList.forEach(pte -> {
            // Null elements are skipped, so the map list can be shorter than the page.
            if(null == pte) {
                return;
            }
            mapList.add(covertMapWrite(pte));
        });
        return mapList;
    }

    /**
     * Builds one spreadsheet row as a map keyed by domain field names, copying eleven fields; none
     * of the settlement values derived by the balance listing appear here.
     */
    protected Map<String, Object> covertMapWrite(PteFeeGoodsReDomain pteFeeGoodsReDomain) {
        Map<String, Object> orderMaps = new HashMap<String, Object>();
        orderMaps.put("feeGoodsCode", pteFeeGoodsReDomain.getFeeGoodsCode());
        orderMaps.put("contractBillcode", pteFeeGoodsReDomain.getContractBillcode());
        orderMaps.put("skuCode", pteFeeGoodsReDomain.getSkuCode());
        orderMaps.put("goodsShowname", pteFeeGoodsReDomain.getGoodsShowname());
        orderMaps.put("memberCcode", pteFeeGoodsReDomain.getMemberCcode());
        orderMaps.put("memberCname", pteFeeGoodsReDomain.getMemberCname());
        orderMaps.put("goodsName", pteFeeGoodsReDomain.getGoodsName());
        orderMaps.put("goodsOrdnum", pteFeeGoodsReDomain.getGoodsOrdnum());
        orderMaps.put("pricesetNprice", pteFeeGoodsReDomain.getPricesetNprice());
        orderMaps.put("goodsRemark", pteFeeGoodsReDomain.getGoodsRemark());
        orderMaps.put("contractGoodsCode", pteFeeGoodsReDomain.getContractGoodsCode());
        return orderMaps;
    }

    @RequestMapping(value = "updateFeeGoodsState.json", name = "更新分润商品状态")
    @ResponseBody
    public HtmlJsonReBean updateFeeGoodsState(String feeGoodsId, Integer dataState, Integer oldDataState){
        // The id arrives as a String and is parsed with Integer.valueOf, so text that is not a
        // number throws NumberFormatException rather than returning an error bean.
        if (StringUtils.isBlank(feeGoodsId)) {
            logger.error(CODE + ".updateFeeGoodsState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // dataState and oldDataState are passed through as given, and the fourth argument is
        // always null.
        return pteFeeGoodsService.updateFeeGoodsState(Integer.valueOf(feeGoodsId), dataState, oldDataState, null);
    }
}
