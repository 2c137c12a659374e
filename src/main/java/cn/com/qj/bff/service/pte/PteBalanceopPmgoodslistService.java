/*
 * Queries a page of settlement marketing detail rows: the filter map goes out as JSON under the
 * api code shown.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.pte.PteBalanceopPmgoodslistReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 结算营销商品明细 服务
 *
 */
@Repository
public class PteBalanceopPmgoodslistService extends SupperFacade {

    /**
     * 查询结算营销商品明细分页列表
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<PteBalanceopPmgoodslistReDomain> queryBalanceopPmgoodslistPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("pte.balanceopPmgoodslist.queryBalanceopPmgoodslistPage");
        pmap.putParamToJson("map", map);
        // sendReSupObject rebinds the rows to PteBalanceopPmgoodslistReDomain and stores them in
        // both list and rows.
        return htmlIBaseService.sendReSupObject(pmap, PteBalanceopPmgoodslistReDomain.class);
    }
}
