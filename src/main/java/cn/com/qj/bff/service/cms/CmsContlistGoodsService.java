/*
 * Forwards create, read, update, delete and paged-query calls for contlist goods records to a
 * remote service. Each method wraps its arguments in a PostParamMap tagged with a route string and
 * hands it to the inherited htmlIBaseService, which returns a status bean, a single domain object
 * or a paged result. Two methods add local logic on top of these calls.
 * updateContlistGoodsStateForPlat looks up each goods id, finds the matching entries through
 * queryContlistGoodsPage and pushes the new data state through updateContlistGoods one entry at a
 * time. queryGoodsByPoolCode pages the entries of a pool and fills each entry's SKU codes from
 * RsSkuService.
 */
package cn.com.qj.bff.service.cms;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsContlistGoodsDomain;
import cn.com.qj.bff.domain.cms.CmsContlistGoodsReDomain;
import cn.com.qj.bff.domain.rs.RsResourceGoodsReDomain;
import cn.com.qj.bff.domain.rs.RsSkuDomain;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;
import cn.com.qj.bff.service.rs.RsResourceGoodsService;
import cn.com.qj.bff.service.rs.RsSkuService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CmsContlistGoodsService extends SupperFacade {
    /**
     * Prefix for log keys; in the shown methods it is used only by the blank-argument debug log of
     * queryGoodsByPoolCode.
     */
    private static String CODE = "cms.contlistGoods.service";

    /**
     * Used by queryGoodsByPoolCode to list the SKUs of each entry's spuCode.
     */
    @Autowired
    private RsSkuService rsSkuService;
    /**
     * Used by updateContlistGoodsStateForPlat to turn a goods id into its goodsCode.
     */
    @Autowired
    private RsResourceGoodsService rsResourceGoodsService;

    /**
     * 平台更新商品状态
     * @param tenantCode
     * @param goodsIdList
     * @param state
     */
    public void updateContlistGoodsStateForPlat(String tenantCode, List<Integer> goodsIdList, Integer state) {
        // A null or empty id list makes the call a no-op, and nothing is sent to the remote
        // service.
        if (CollectionUtils.isNotEmpty(goodsIdList)) {
            goodsIdList.forEach(goodsId -> {
                RsResourceGoodsReDomain resourceGoods = rsResourceGoodsService.getResourceGoods(goodsId);
                // Entries are updated only for one fixed tenant code. For any other tenant, or for
                // an id with no resource record, the id is skipped and no error is raised.
                if (Objects.equals(tenantCode, "591197526966321228") && null != resourceGoods) {
                    //查询将商品配置
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsCode", resourceGoods.getGoodsCode());
                    // Entries are matched by goodsCode alone, so every entry on the returned page
                    // gets the new state. No paging keys are set, so only the page the remote
                    // query returns by default is covered.
                    SupQueryResult<CmsContlistGoodsReDomain> page = this.queryContlistGoodsPage(map);
                    if (page != null && CollectionUtils.isNotEmpty(page.getList())) {
                        page.getList().forEach(contlistGoods -> {
                            contlistGoods.setDataState(state);
                            // Each entry is updated by its own remote call. The returned
                            // HtmlJsonReBean is not checked, so a failed update neither stops the
                            // loop nor reaches the caller.
                            this.updateContlistGoods(contlistGoods);
                        });
                    }
                }
            });
        }
    }

    /**
     * 查询goodsCodeOld分组下的商品以及关联的sku
     * @param goodsPoolCode
     * @return
     */
    public SupQueryResult<CmsContlistGoodsReDomain> queryGoodsByPoolCode(String goodsPoolCode) {
        // A null, empty or whitespace-only pool code returns null after a debug log, with no
        // remote call.
        if (StringUtils.isBlank(goodsPoolCode)) {
            logger.debug(CODE + ".queryContlistGoodsPage", "param is null");
            return null;
        }
        Map<String,Object> param = new HashMap<>();
        param.put("goodsCodeOld", goodsPoolCode);
        //查询将商品配置
        SupQueryResult<CmsContlistGoodsReDomain> page = this.queryContlistGoodsPage(param);

        if (page != null && !CollectionUtils.isEmpty(page.getList())) {

            List<CmsContlistGoodsReDomain> list = page.getList();
            list.forEach(goods -> {
                String spuCode = goods.getSpuCode();
                if (StringUtils.isBlank(spuCode)) {
                    return;
                }
                // The same map is reused as the SKU query. Each SKU query therefore also carries
                // goodsCodeOld, and spuCode is overwritten by the next entry.
                param.put("spuCode", spuCode);
                //根据spuCode查询sku
                SupQueryResult<RsSkuReDomain> skuPage = rsSkuService.querySkuPage(param);
                if (skuPage != null && !CollectionUtils.isEmpty(skuPage.getList())) {
                    // Example: a SKU page holding codes S1 and S2 sets skuCodes to [S1, S2]. A
                    // null or empty SKU page leaves skuCodes as it was.
                    List<String> skuCodes = skuPage.getList().stream().map(RsSkuDomain::getSkuCode).collect(Collectors.toList());
                    goods.setSkuCodes(skuCodes);
                }
            });
            // The same page object is returned, with its entries filled in place.
            return page;
        }
        // Null here means the query gave no page or an empty list, so callers cannot tell this
        // case apart from a blank pool code.
        return null;
    }

    /**
     * 保存保存将要商品信息 服务
     *
     * @param cmsContlistGoodsDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveContlistGoods(CmsContlistGoodsDomain cmsContlistGoodsDomain) {
        // The route string selects the remote operation. The whole domain object is added with
        // putParamToJson under the parameter name the route expects.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.saveContlistGoods");
        pmap.putParamToJson("cmsContlistGoodsDomain", cmsContlistGoodsDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新保存将要商品信息 服务
     *
     * @param cmsContlistGoodsDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistGoods(CmsContlistGoodsDomain cmsContlistGoodsDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.updateContlistGoods");
        pmap.putParamToJson("cmsContlistGoodsDomain", cmsContlistGoodsDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 按编码更新保存将要商品信息状态 服务
     *
     * @param tenantCode
     * @param contlistGoodsCode
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistGoodsStateByCode(String tenantCode, String contlistGoodsCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        // Sends the new and the old data state together, keyed by tenant and code, with an extra
        // map added through putParamToJson.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.updateContlistGoodsStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("contlistGoodsCode", contlistGoodsCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 保存保存将要商品信息s 服务
     *
     * @param cmsContlistGoodsDomainList
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveContlistGoodsBatch(List<CmsContlistGoodsDomain> cmsContlistGoodsDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.saveContlistGoodsBatch");
        pmap.putParamToJson("cmsContlistGoodsDomainList", cmsContlistGoodsDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新保存将要商品信息 状态
     *
     * @param contlistGoodsId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistGoodsState(Integer contlistGoodsId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        // Makes the same kind of state change as updateContlistGoodsStateByCode, but keyed by the
        // numeric id instead of tenant and code.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.updateContlistGoodsState");
        pmap.putParam("contlistGoodsId", contlistGoodsId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询保存将要商品信息s档基础
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<CmsContlistGoodsReDomain> queryContlistGoodsPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.queryContlistGoodsPage");
        pmap.putParamToJson("map", map);
        // The remote result is mapped into a SupQueryResult of CmsContlistGoodsReDomain. Both
        // helper methods above use this query and treat a null result or an empty list as no rows.
        return htmlIBaseService.sendReSupObject(pmap, CmsContlistGoodsReDomain.class);
    }

    /**
     * 删除保存将要商品信息 服务
     *
     * @param contlistGoodsId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteContlistGoods(Integer contlistGoodsId) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.deleteContlistGoods");
        pmap.putParam("contlistGoodsId", contlistGoodsId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 获取保存将要商品信息 服务
     *
     * @param tenantCode
     * @param contlistGoodsCode
     * @return CmsContlistGoodsReDomain
     */
    public CmsContlistGoodsReDomain getContlistGoodsByCode(String tenantCode, String contlistGoodsCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.getContlistGoodsByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("contlistGoodsCode", contlistGoodsCode);
        // senReObject returns an Object, so the cast relies on the class passed as its second
        // argument.
        return (CmsContlistGoodsReDomain) htmlIBaseService.senReObject(pmap, CmsContlistGoodsReDomain.class);
    }

    /**
     * 按编码删除保存将要商品信息 服务
     *
     * @param tenantCode
     * @param contlistGoodsCode
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteContlistGoodsByCode(String tenantCode, String contlistGoodsCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.deleteContlistGoodsByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("contlistGoodsCode", contlistGoodsCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 获取保存将要商品信息 服务
     *
     * @param contlistGoodsId
     * @return CmsContlistGoodsReDomain
     */
    public CmsContlistGoodsReDomain getContlistGoods(Integer contlistGoodsId) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.contlistGoods.getContlistGoods");
        pmap.putParam("contlistGoodsId", contlistGoodsId);
        return (CmsContlistGoodsReDomain) htmlIBaseService.senReObject(pmap, CmsContlistGoodsReDomain.class);
    }
}
