/*
 * Forwards create, batch create, update, state change, fetch, delete and paged query of goods
 * profit-share config details to the router, with one api code per operation. Domain objects,
 * lists and filter maps travel as JSON text in a single form field, while ids and states go as
 * plain values. Change calls return the bound result bean, the fetch returns one object, and the
 * query returns a page with typed rows.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceConfDomain;
import cn.com.qj.bff.domain.pte.PteDpriceConfReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 商品分润设置配置明细 服务
 *
 */
@Repository
public class PteDpriceConfService extends SupperFacade {

    /**
     * 保存商品分润设置配置明细 服务
     *
     * @param pteDpriceConfDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveDpriceConf(PteDpriceConfDomain pteDpriceConfDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.saveDpriceConf");
        pmap.putParamToJson("pteDpriceConfDomain", pteDpriceConfDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 批量保存商品分润设置配置明细 服务
     *
     * @param pteDpriceConfDomainList
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveDpriceConfBatch(List<PteDpriceConfDomain> pteDpriceConfDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.saveDpriceConfBatch");
        // The whole list is serialized into the single field pteDpriceConfDomainList, so a batch
        // of any size is still one request.
        pmap.putParamToJson("pteDpriceConfDomainList", pteDpriceConfDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新商品分润设置配置明细 服务
     *
     * @param pteDpriceConfDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateDpriceConf(PteDpriceConfDomain pteDpriceConfDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.updateDpriceConf");
        pmap.putParamToJson("pteDpriceConfDomain", pteDpriceConfDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新商品分润设置配置明细 状态
     *
     * @param dpriceConfId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateDpriceConfState(Integer dpriceConfId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.updateDpriceConfState");
        // Ids and states go through putParam, so a null one is skipped by sendReJson. For example,
        // updateDpriceConfState(5, 1, null, map) sends dpriceConfId=5, dataState=1 and the map
        // JSON, with no oldDataState field.
        pmap.putParam("dpriceConfId", dpriceConfId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 获取商品分润设置配置明细 服务
     *
     * @param dpriceConfId
     * @return PteDpriceConfReDomain
     */
    public PteDpriceConfReDomain getDpriceConf(Integer dpriceConfId) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.getDpriceConf");
        pmap.putParam("dpriceConfId", dpriceConfId);
        // The cast matches the class passed in, because senReObject binds the reply to that class.
        return (PteDpriceConfReDomain) htmlIBaseService.senReObject(pmap, PteDpriceConfReDomain.class);
    }

    /**
     * 删除商品分润设置配置明细 服务
     *
     * @param dpriceConfId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteDpriceConf(Integer dpriceConfId) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.deleteDpriceConf");
        // Only the id is sent; a null id is dropped before the POST, so the request then carries
        // just the method field.
        pmap.putParam("dpriceConfId", dpriceConfId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询商品分润设置配置明细分页列表
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<PteDpriceConfReDomain> queryDpriceConfPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.dpriceConf.queryDpriceConfPage");
        pmap.putParamToJson("map", map);
        // sendReSupObject rebinds the rows to PteDpriceConfReDomain and stores them in both list
        // and rows.
        return htmlIBaseService.sendReSupObject(pmap, PteDpriceConfReDomain.class);
    }
}
