/*
 * Fetches one order through the router: the filter map is sent as JSON and the reply is bound to
 * OcContractReDomain.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.oc.OcContractReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 订单 服务
 *
 */
@Repository
public class OcContractService extends SupperFacade {

    /**
     * 按订单号获取订单 服务
     *
     * @param map
     * @return OcContractReDomain
     */
    public OcContractReDomain getContractByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("oc.contract.getContractByCode");
        pmap.putParamToJson("map", map);
        // The cast matches the class passed in, because senReObject binds the reply to that class.
        return (OcContractReDomain) htmlIBaseService.senReObject(pmap, OcContractReDomain.class);
    }
}
