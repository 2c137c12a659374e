/*
 * Fetches a page of SKUs. The caller's criteria map is put as JSON under "map" in a request named
 * for the rs.sku.querySkuPage route, and the inherited htmlIBaseService sends it and maps the rows
 * to RsSkuReDomain.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * SKU 服务
 *
 */
@Repository
public class RsSkuService extends SupperFacade {

    /**
     * 查询SKU分页列表
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<RsSkuReDomain> querySkuPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("rs.sku.querySkuPage");
        pmap.putParamToJson("map", map);
        // An empty or null criteria map is still sent; what the route does with it decides the
        // result.
        return htmlIBaseService.sendReSupObject(pmap, RsSkuReDomain.class);
    }
}
