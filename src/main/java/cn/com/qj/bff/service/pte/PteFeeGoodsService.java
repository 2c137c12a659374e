/*
 * Client-side calls for the fee-goods records of the pte service, sent by route name. Each method
 * builds a PostParamMap under a "pte.feeGoods.*" route and passes it to the inherited
 * htmlIBaseService. Domain objects and filter maps are added as JSON, while ids and states are
 * added as plain parameters. Write calls return the HtmlJsonReBean reply. Reads turn the reply
 * into a PteFeeGoodsReDomain or a SupQueryResult page of them. The class holds no state of its
 * own, so calls can come in any order.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteFeeGoodsDomain;
import cn.com.qj.bff.domain.pte.PteFeeGoodsReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 分润商品 服务
 *
 */
@Repository
public class PteFeeGoodsService extends SupperFacade {

    /**
     * 保存分润商品 服务
     *
     * @param pteFeeGoodsDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveFeeGoods(PteFeeGoodsDomain pteFeeGoodsDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.feeGoods.saveFeeGoods");
        // The whole domain is sent as JSON under the key "pteFeeGoodsDomain", and the remote route
        // reads it by that name.
        pmap.putParamToJson("pteFeeGoodsDomain", pteFeeGoodsDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新分润商品 服务
     *
     * @param pteFeeGoodsDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateFeeGoods(PteFeeGoodsDomain pteFeeGoodsDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.feeGoods.updateFeeGoods");
        // Same payload key as on save, so one domain object can feed either route.
        pmap.putParamToJson("pteFeeGoodsDomain", pteFeeGoodsDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新分润商品 状态
     *
     * @param feeGoodsId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateFeeGoodsState(Integer feeGoodsId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.feeGoods.updateFeeGoodsState");
        pmap.putParam("feeGoodsId", feeGoodsId);
        pmap.putParam("dataState", dataState);
        // The target state and the prior state travel as separate plain parameters beside the JSON
        // map, so both reach the route unchanged.
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 获取分润商品 服务
     *
     * @param feeGoodsId
     * @return PteFeeGoodsReDomain
     */
    public PteFeeGoodsReDomain getFeeGoods(Integer feeGoodsId) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.feeGoods.getFeeGoods");
        pmap.putParam("feeGoodsId", feeGoodsId);
        // The cast is needed because senReObject is given the target class but its declared return
        // type is wider.
        return (PteFeeGoodsReDomain) htmlIBaseService.senReObject(pmap, PteFeeGoodsReDomain.class);
    }

    /**
     * 删除分润商品 服务
     *
     * @param feeGoodsId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteFeeGoods(Integer feeGoodsId) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.feeGoods.deleteFeeGoods");
        pmap.putParam("feeGoodsId", feeGoodsId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询分润商品分页列表
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<PteFeeGoodsReDomain> queryFeeGoodsPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.feeGoods.queryFeeGoodsPage");
        pmap.putParamToJson("map", map);
        // The caller's filter map goes as JSON under "map". The reply is read as a page whose rows
        // are PteFeeGoodsReDomain.
        return htmlIBaseService.sendReSupObject(pmap, PteFeeGoodsReDomain.class);
    }
}
