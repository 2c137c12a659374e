/*
 * Filters home-page title and module lists against per-module rules held in a distributed cache,
 * and forwards title and module operations to a remote service. makeConttitle is the entry point
 * of the filter. It turns the logged-in session into a map once, then, for each module in each
 * title, reads the rule map stored for that module and tenant and asks checkConf whether the user
 * passes. checkConf requires every rule key to pass, and cond decides a single key by trying its
 * configured entries in order until one matches. The remaining methods each wrap their arguments
 * in a PostParamMap tagged with a route and send it through the inherited htmlIBaseService.
 */
package cn.com.qj.bff.service.cms;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsContlistDomain;
import cn.com.qj.bff.domain.cms.CmsContlistReDomain;
import cn.com.qj.bff.domain.cms.CmsConttitleDomain;
import cn.com.qj.bff.domain.cms.CmsConttitleReDomain;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CmsConttitleService extends SupperFacade {

    /**
     * Hash key of the rule cache. The field inside it is the module code and the tenant code
     * joined by a hyphen, as built in makeConttitle.
     */
    String conttitlekey = "contlistCode-tenantCode";

    /**
     * 参数配置判断
     *
     * @param list
     * @return
     */
    public List<CmsConttitleReDomain> makeConttitle(List<CmsConttitleReDomain> list,UserSession userSession) {
        // Stays null when no session is given. checkConf then fails every module that has rules,
        // so a caller without a session sees only modules with no rule map.
        Map<String, Object> userMap = null;

        if(null != userSession) {
            //如果有登录将数据转map
            userMap = makeObject(userSession);
        }

        // The list is changed in place and also returned. Titles whose module list is null or
        // empty are skipped.
        for (CmsConttitleReDomain cmsConttitleReDomain : list) {
            if (ListUtil.isEmpty(cmsConttitleReDomain.getCmsContlistReDomainList())) {
                continue;
            }
            // An explicit iterator is used so modules can be removed during the loop without a
            // ConcurrentModificationException.
            for (Iterator<CmsContlistReDomain> iterator = cmsConttitleReDomain.getCmsContlistReDomainList().iterator(); iterator.hasNext();) {
                CmsContlistReDomain cmsContlistReDomain = iterator.next();
                //根据Redis判断是否移除参数
                Map<String, List<String>> confMap = SupDisUtil.getMapMapJson(conttitlekey, cmsContlistReDomain.getContlistCode() + "-" + cmsContlistReDomain.getTenantCode(), String.class, List.class);

                // A module is removed only when its rule map is non-empty and the user fails it. A
                // module with no cached rules always stays.
                if (MapUtils.isNotEmpty(confMap) && !checkConf(confMap, userMap)) {
                    //符合条件，将程序从集合中移除
                    iterator.remove();
                }
            }
        }
        return list;
    }


    /**
     * 将登录参数对象解析为MAP
     *
     * @param userSession
     * @return
     */
    private Map<String, Object> makeObject(UserSession userSession) {

        if(null == userSession){
            return null;
        }

        // Round-trips the session through JSON so that its fields become map entries, whose keys
        // the cached rules can name.
        return JsonUtil.buildNormalBinder().getJsonToMap(JsonUtil.buildNormalBinder().toJson(userSession), String.class, Object.class);
    }

    /**
     * 配置参数和获取的参数判断
     *
     * @param map
     * @param obj
     * @return
     */
    private boolean checkConf(Map<String, List<String>> map, Object obj) {
        // A null user value fails every rule map; this is how modules with rules are hidden when
        // there is no session.
        if (null == obj) {
            return false;
        }
        // A null or empty rule map passes.
        if (null != map && !map.isEmpty()) {
            // Keys are combined with AND: the first key that fails ends the loop, and the whole
            // check fails.
            boolean flag = true;
            for (String key : map.keySet()) {
                // Reads the value named by the rule key from obj, which in makeConttitle is the
                // session map.
                Object objValue = BeanUtils.newForceGetProperty(obj, key);
                List<String> valueList = map.get(key);

                // A string with a comma after its first character counts as several values. A
                // string with a leading comma, such as ",a", does not, and the whole string goes
                // to the single-value branch.
                if (objValue instanceof String && null != objValue && objValue.toString().indexOf(",") > 0) {
                    //如果是有多个请求带过来。判断只要有一个是可以的就跳出循环
                    String[] objValues = objValue.toString().split("\\,");

                    // The split values of one key are combined with OR. Example: user value "a,b"
                    // against entries ["b"] fails on "a" and passes on "b", so the key passes.
                    flag = false;
                    for (Object o:objValues){
                       if (cond(valueList, o)){
                           flag = true;
                           break;
                       }
                    }
                    if (!flag) {
                        break;
                    }
                } else {
                    // Non-string values, single values and null are passed to cond unchanged.
                    if (!cond(valueList, objValue)) {
                        flag = false;
                        break;
                    }
                }
            }
            return flag;
        }
        return true;
    }

    /**
     * 条件判断是否移除地址
     * @param valueList
     * @param objValue
     * @return
     */
    private boolean cond(List<String> valueList,Object objValue){
        // A key with no configured entries always fails, which removes the module for every user
        // whose data is checked against it.
        if (ListUtil.isEmpty(valueList)) {
            return false;
        }
        boolean flag = false;
        // term is declared outside the loop, so an entry with no "|" reuses the operator of the
        // entry before it. Only the first entry starts from the empty operator, which means a
        // contains test.
        String term = "";
        // Entries are combined with OR: the first match ends the loop with true, a failed entry
        // moves on to the next, and running out of entries gives false.
        for (String values : valueList) {
            // The part before "|" is the configured value and the part after it is the operator.
            String[] keyStr = values.split("\\|");
            if (null == keyStr || keyStr.length == 0) {
                continue;
            }
            String value = keyStr[0];
            if (keyStr.length > 1) {
                term = keyStr[1];
            }
            // The numeric operators treat a blank configured value or a null user value as 0 and
            // parse both sides with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException. "<" matches when the configured value is less than the user
            // value: with entry "3|<", a user value of 5 matches and 2 does not.
            if ("<".equals(term)) {
                if (StringUtils.isBlank(value)) value = "0";
                if (null == objValue) objValue = "0";
                if (Integer.valueOf(value) >= Integer.valueOf(objValue.toString())) {
                    continue;
                }
                flag = true;
            } else if (">".equals(term)) {
                if (StringUtils.isBlank(value)) value = "0";
                if (null == objValue) objValue = "0";
                if (Integer.valueOf(value) <= Integer.valueOf(objValue.toString())) {
                    continue;
                }
                flag = true;
            } else if (">=".equals(term)) {
                if (StringUtils.isBlank(value)) value = "0";
                if (null == objValue) objValue = "0";
                if (Integer.valueOf(value) < Integer.valueOf(objValue.toString())) {
                    continue;
                }
                flag = true;
            } else if ("=<".equals(term)) {
                if (StringUtils.isBlank(value)) value = "0";
                if (null == objValue) objValue = "0";
                if (Integer.valueOf(value) > Integer.valueOf(objValue.toString())) {
                    continue;
                }
                flag = true;
            } else if ("!=".equals(term)) {
                if (null == objValue) objValue = "";
                if (value.contains(objValue.toString())) {
                    continue;
                }
                flag = true;
            } else {
                if (null == objValue) objValue = "";
                if (!value.contains(objValue.toString())) {
                    continue;
                }
                flag = true;
            }
            // Reached only after a match, and ends the search with flag true.
            break;
        }
        return flag;
    }

    /**
     * 保存首页名称信息s 服务
     *
     * @param cmsConttitleDomainList
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveConttitleBatch(List<CmsContlistDomain> cmsConttitleDomainList) {
        // Sends a list of CmsContlistDomain under the name cmsConttitleDomainList, to the same
        // route that saveNewConttitleBatch uses with title domains.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.saveConttitleBatch");
        pmap.putParamToJson("cmsConttitleDomainList", cmsConttitleDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 保存首页名称信息
     * @param cmsConttitleDomainList
     * @return
     */
    public HtmlJsonReBean saveNewConttitleBatch(List<CmsConttitleDomain> cmsConttitleDomainList) {
        // Uses the same route and parameter name as saveConttitleBatch; only the element type of
        // the list differs.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.saveConttitleBatch");
        pmap.putParamToJson("cmsConttitleDomainList", cmsConttitleDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新首页名称信息 状态
     *
     * @param conttitleId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateConttitleState(Integer conttitleId, Integer dataState, Integer oldDataState) {
        // Sends the new and the old state together, keyed by title id; updateConttitleStateByCode
        // does the same keyed by tenant and code.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateConttitleState");
        pmap.putParam("conttitleId", conttitleId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }



    /**
     * 删除首页名称信息 服务
     *
     * @param conttitleId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteConttitle(Integer conttitleId) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.deleteConttitle");
        pmap.putParam("conttitleId", conttitleId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 按编码删除首页名称信息 服务
     *
     * @param tenantCode
     * @param conttitleCode
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteConttitleByCode(String tenantCode, String conttitleCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.deleteConttitleByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("conttitleCode", conttitleCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 保存模块s 服务
     *
     * @param cmsContlistDomainList
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveContlistBatch(List<CmsContlistReDomain> cmsContlistDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.saveContlistBatch");
        pmap.putParamToJson("cmsContlistDomainList", cmsContlistDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询首页名称信息档基础
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<CmsConttitleReDomain> queryConttitlePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.queryConttitlePage");
        pmap.putParamToJson("map", map);
        // The remote result is mapped into a paged SupQueryResult of CmsConttitleReDomain.
        return htmlIBaseService.sendReSupObject(pmap, CmsConttitleReDomain.class);
    }

    /**
     * 首页显示信息获取 服务
     *
     * @param tenantCode
     * @param conttitleCode
     * @return CmsConttitleReDomain
     */
    public CmsConttitleReDomain getConttitleByCode(String tenantCode, String conttitleCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.getConttitleByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("conttitleCode", conttitleCode);
        // Uses the getConttitleByCode route. getConttitleReDomainByCode below sends the same two
        // parameters to a different route.
        return (CmsConttitleReDomain) htmlIBaseService.senReObject(pmap, CmsConttitleReDomain.class);
    }

    /**
     * 按编码更新首页名称信息 状态
     *
     * @param tenantCode
     * @param conttitleCode
     * @param dataState
     * @param oldDataState
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateConttitleStateByCode(String tenantCode, String conttitleCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateConttitleStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("conttitleCode", conttitleCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新保存首页名称信息 服务
     *
     * @param cmsConttitleDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateConttitle(CmsConttitleDomain cmsConttitleDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateConttitle");
        pmap.putParamToJson("cmsConttitleDomain", cmsConttitleDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 根据条件查询 服务
     *
     * @param tenantCode
     * @param tginfoMenuCode
     * @return List
     */
    public List<CmsConttitleReDomain> queryConttitleReDomainByCode(String tenantCode, String tginfoMenuCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.queryConttitleReDomainByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoMenuCode", tginfoMenuCode);
        // getForList returns a plain list of CmsConttitleReDomain, the same element type that
        // makeConttitle filters.
        return htmlIBaseService.getForList(pmap, CmsConttitleReDomain.class);
    }

    /**
     * 更新保存模块 服务
     *
     * @param cmsContlistDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlist(CmsContlistDomain cmsContlistDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateContlist");
        pmap.putParamToJson("cmsContlistDomain", cmsContlistDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 首页名称信息详情获取 服务
     *
     * @param tenantCode
     * @param conttitleCode
     * @return CmsConttitleReDomain
     */
    public CmsConttitleReDomain getConttitleReDomainByCode(String tenantCode, String conttitleCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.getConttitleReDomainByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("conttitleCode", conttitleCode);
        return (CmsConttitleReDomain) htmlIBaseService.senReObject(pmap, CmsConttitleReDomain.class);
    }

    /**
     * 更新模块 状态
     *
     * @param contlistId
     * @param dataState
     * @param oldDataState
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistState(Integer contlistId, Integer dataState, Integer oldDataState) {
        // Changes a module's state by id; updateContlistStateByCode below does the same keyed by
        // tenant and code.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateContlistState");
        pmap.putParam("contlistId", contlistId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 按编码更新模块 状态
     *
     * @param tenantCode
     * @param contlistCode
     * @param dataState
     * @param oldDataState
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistStateByCode(String tenantCode, String contlistCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateContlistStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("contlistCode", contlistCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 按编码更新模块 排序
     *
     * @param contlistOrder
     * @param contlistCode
     * @param tenantCode
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistOrder(String contlistOrder, String contlistCode, String tenantCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateContlistOrder");
        // The order is sent as a string, as passed in, together with the module code and tenant
        // that identify the module.
        pmap.putParam("contlistOrder", contlistOrder);
        pmap.putParam("contlistCode", contlistCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 首页显示信息获取 服务
     *
     * @param tenantCode
     * @param contlistCode
     * @return CmsContlistReDomain
     */
    public CmsContlistReDomain getContlistByCode(String tenantCode, String contlistCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.getContlistByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("contlistCode", contlistCode);
        return (CmsContlistReDomain) htmlIBaseService.senReObject(pmap, CmsContlistReDomain.class);
    }

    /**
     * 查询模块档基础
     *
     * @param map
     * @return SupQueryResult
     */
    public SupQueryResult<CmsContlistReDomain> queryContlistPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.queryContlistPage");
        pmap.putParamToJson("map", map);
        // The remote result is mapped into a paged SupQueryResult of CmsContlistReDomain.
        return htmlIBaseService.sendReSupObject(pmap, CmsContlistReDomain.class);
    }

    /**
     * 删除模块 服务
     *
     * @param contlistId
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteContlist(Integer contlistId) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.deleteContlist");
        pmap.putParam("contlistId", contlistId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 按编码删除模块 服务
     *
     * @param tenantCode
     * @param contlistCode
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean deleteContlistByCode(String tenantCode, String contlistCode) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.deleteContlistByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("contlistCode", contlistCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 获取模块 服务
     *
     * @param contlistId
     * @return CmsContlistReDomain
     */
    public CmsContlistReDomain getContlist(Integer contlistId) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.getContlist");
        pmap.putParam("contlistId", contlistId);
        // senReObject returns an Object, so the cast relies on the class passed as its second
        // argument.
        return (CmsContlistReDomain) htmlIBaseService.senReObject(pmap, CmsContlistReDomain.class);
    }

    /**
     * 获取首页名称信息 服务
     *
     * @param conttitleId
     * @return CmsConttitleReDomain
     */
    public CmsConttitleReDomain getConttitle(Integer conttitleId) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.getConttitle");
        pmap.putParam("conttitleId", conttitleId);
        return (CmsConttitleReDomain) htmlIBaseService.senReObject(pmap, CmsConttitleReDomain.class);
    }

    /**
     * 保存首页名称信息 服务
     *
     * @param cmsConttitleDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveConttitle(CmsConttitleDomain cmsConttitleDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.saveConttitle");
        pmap.putParamToJson("cmsConttitleDomain", cmsConttitleDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 保存模块 服务
     *
     * @param cmsContlistDomain
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean saveContlist(CmsContlistDomain cmsContlistDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.saveContlist");
        pmap.putParamToJson("cmsContlistDomain", cmsContlistDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 首页名称信息修改发布状态 服务
     *
     * @param tenantCode
     * @param tginfoMenuCode
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateConttitleTreleaseByCode(String tenantCode, String tginfoMenuCode) {
        // Keyed by tenant and menu code rather than by a title code, so the remote route receives
        // only these two values.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateConttitleTreleaseByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoMenuCode", tginfoMenuCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 按参数更新首页名称信息 服务
     *
     * @param param
     * @return HtmlJsonReBean
     */
    public HtmlJsonReBean updateContlistOrderById(Map<String, Object> param) {
        // The map is sent to the updateConttitleByConttitleId route under the name map.
        PostParamMap<String, Object> pmap = new PostParamMap("cms.conttitle.updateConttitleByConttitleId");
        pmap.putParamToJson("map", param);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
