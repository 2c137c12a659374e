/*
 * Holds shared codes for goods data state, goods type, bill state, goods origin and goods
 * property, as public static final boxed Integer or String values.
 */
package cn.com.qj.bff.controller.resources;

public class ResourceConstants {

	public static final Integer GOODS_DATA_STATE_0 = 0;// 编辑状态

	public static final Integer GOODS_DATA_STATE_1 = 1;// 审批中的状态
	
	public static final Integer GOODS_DATA_STATE_2 = 2;// 启用状态的商品

	
	public static final Integer GOODS_DATA_STATE_3 = 3;// 审批驳回的商品

	
	public static final Integer GOODS_DATA_STATE_4 = 4;// 停用的商品
	
	/**
	 * Sits outside the 0 to 4 run above, so a range check over 0..4 leaves deleted goods out.
	 */
	public static final Integer GOODS_DATA_STATE_f1=-1;  //删除状态的商品  
	

	public static final String GOODS_TYPE_00 = "00";// 商品
	
	public static final String GOODS_TYPE_59= "59";// 商品

	public static final Integer DATA_OPBILLSTATE_0 = 0;// 编辑状态的单据

	public static final Integer DATA_OPBILLSTATE_1 = 1;// 审批中的状态的单据

	
	public static final String GOODS_ORIGIN_0 = "0";// 自营的商品
   //商品属性
	
	public static final String GOODS_PRO_0 ="0"; //实物商品
	
	public static final String GOODS_PRO_1 ="1";//虚拟商品

}
