package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

/**
 * 订单营销商品 服务
 *
 */
@Repository
public class OcContractPmGoodsService extends SupperFacade {
}
