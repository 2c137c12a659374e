/*
 * Fetches a single resource goods record by id through the inherited htmlIBaseService, using the
 * "rs.resourceGoods.getResourceGoods" route.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.rs.RsResourceGoodsReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 商品 服务
 *
 */
@Repository
public class RsResourceGoodsService extends SupperFacade {

    /**
     * 获取商品 服务
     *
     * @param goodsId
     * @return RsResourceGoodsReDomain
     */
    public RsResourceGoodsReDomain getResourceGoods(Integer goodsId) {
        PostParamMap<String, Object> pmap = new PostParamMap("rs.resourceGoods.getResourceGoods");
        pmap.putParam("goodsId", goodsId);
        // The reply is converted to RsResourceGoodsReDomain and cast down from the call's wider
        // return type.
        return (RsResourceGoodsReDomain) htmlIBaseService.senReObject(pmap, RsResourceGoodsReDomain.class);
    }
}
