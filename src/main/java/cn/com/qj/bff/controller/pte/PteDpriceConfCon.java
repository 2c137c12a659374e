/*
 * Serves the JSON endpoints under /web/pte/dpriceConf that create, read, update, change the state
 * of, delete and page product profit-sharing configuration detail records. Each endpoint checks
 * its input, then hands the work to PteDpriceConfService and returns the service's bean or page to
 * the client unchanged. Where a domain object is written, the tenant code is taken from the
 * request before the service call. Batch endpoints take either a JSON array or a comma-separated
 * id string and loop over the items, keeping the first failing result they see.
 */
package cn.com.qj.bff.controller.pte;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceConfDomain;
import cn.com.qj.bff.domain.pte.PteDpriceConfReDomain;
import cn.com.qj.bff.service.pte.PteDpriceConfService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 商品分润设置配置明细 Con
 *
 */
@Controller
@RequestMapping(value = "/web/pte/dpriceConf", name = "商品分润设置配置明细")
public class PteDpriceConfCon extends SpringmvcController {
    /**
     * Prefix for the log keys, joined with the method name, for example
     * "pte.dpriceConf.con.saveDpriceConf".
     */
    private static String CODE = "pte.dpriceConf.con";

    @Autowired
    private PteDpriceConfService pteDpriceConfService;

    @Override
    protected String getContext() {
        // Context name given to the SpringmvcController base class.
        return "dpriceConf";
    }

    /**
     * 增加商品分润设置配置明细
     */
    @RequestMapping(value = "saveDpriceConf.json", name = "增加商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean saveDpriceConf(HttpServletRequest request, PteDpriceConfDomain pteDpriceConfDomain) {
        logger.error("------增加商品抽佣设置------pteDpriceConfDomain内容："+ JsonUtil.buildNormalBinder().toJson(pteDpriceConfDomain));
        if (null == pteDpriceConfDomain) {
            logger.error(CODE + ".saveDpriceConf", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveDpriceConf", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // The tenant code from the request replaces any tenantCode bound from client parameters,
        // so a caller cannot write into another tenant by sending one.
        pteDpriceConfDomain.setTenantCode(getTenantCode(request));
        return pteDpriceConfService.saveDpriceConf(pteDpriceConfDomain);
    }

    /**
     * 批量新增商品分润设置配置明细
     */
    @RequestMapping(value = "saveDpriceConfBatch.json", name = "批量新增商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean saveDpriceConfBatch(HttpServletRequest request, String paramStr) {
        logger.error("------批量新增商品分润设置配置明细------paramStr内容："+ JsonUtil.buildNormalBinder().toJson(paramStr));

        // A blank string is rejected before parsing, so the JSON binder only ever sees non-blank
        // text.
        if (StringUtils.isBlank(paramStr)) {
            logger.error(CODE + ".saveDpriceConfBatch", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveDpriceConf", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // paramStr is expected to be a JSON array of PteDpriceConfDomain objects, for example
        // [{...},{...}] for two records.
        List<PteDpriceConfDomain> dpriceConfList = JsonUtil.buildNormalBinder().getJsonToList(paramStr, PteDpriceConfDomain.class);
        if (ListUtil.isEmpty(dpriceConfList)) {
            logger.error(CODE + ".list", "list is null====>paramMap is" + paramStr);
            // When the parsed list is empty, this endpoint returns null and not an error bean, so
            // the client gets no error code here.
            return null;
        }
        String tenantCode = getTenantCode(request);
        // Every item gets the session user's code and the request tenant code; the single save
        // endpoint sets only the tenant code.
        dpriceConfList.forEach(dpriceConf -> {
            dpriceConf.setUserCode(userSession.getUserCode());
            dpriceConf.setTenantCode(tenantCode);
        });
        // The whole list goes to the service in one call, so any per-item outcome comes from the
        // service's single result.
        return pteDpriceConfService.saveDpriceConfBatch(dpriceConfList);
    }

    /**
     * 批量修改商品分润设置
     */
    @RequestMapping(value = "updateDpriceConfBatch.json", name = "批量修改商品分润设置")
    @ResponseBody
    public HtmlJsonReBean updateDpriceConfBatch(HttpServletRequest request, String paramStr) {
        logger.error("------批量修改商品分润设置------paramStr内容："+ JsonUtil.buildNormalBinder().toJson(paramStr));

        // No session check is made here; only the JSON text and each item's dpriceCode and
        // dpriceConfId are checked.
        if (StringUtils.isBlank(paramStr)) {
            logger.error(CODE + ".updateDpriceConfBatch", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "param is null");
        }
        //String 转成 List
        List<PteDpriceConfDomain> pteDpriceConfDomainList = JsonUtil.buildNormalBinder().getJsonToList(paramStr, PteDpriceConfDomain.class);

        if (ListUtil.isEmpty(pteDpriceConfDomainList)) {
            logger.error(CODE + ".updateDpriceConfBatch", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "param is null");
        }
        String tenantCode = getTenantCode(request);

        // The held result starts as a freshly built bean and is returned unchanged if no service
        // result replaces it.
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        // Items are checked one at a time inside the loop, so a missing dpriceCode or dpriceConfId
        // on the third item returns an error after the first two have already been updated.
        for (PteDpriceConfDomain pteDpriceConfDomain : pteDpriceConfDomainList) {
            //判断入参 dpriceCode
            if (StringUtils.isBlank(pteDpriceConfDomain.getDpriceCode())) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "dpriceCode is null");
            }
            //判断入参 主键id
            if (StringUtils.isBlank(pteDpriceConfDomain.getDpriceConfId())) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "dpriceConfId is null");
            }
            // The tenant is stamped per item just before its update, not for the whole list up
            // front.
            pteDpriceConfDomain.setTenantCode(tenantCode);
            HtmlJsonReBean reBean = pteDpriceConfService.updateDpriceConf(pteDpriceConfDomain);
            logger.error("------批量修改商品分润设置------htmlJsonReBean内容："+ JsonUtil.buildNormalBinder().toJson(reBean));
            //保留第一个失败的结果，不被后面成功的覆盖
            if (null != htmlJsonReBean && htmlJsonReBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }

    /**
     * 批量更新商品分润设置配置明细状态
     */
    @RequestMapping(value = "updateDpriceConfStateBatch.json", name = "批量更新商品分润设置配置明细状态")
    @ResponseBody
    public HtmlJsonReBean updateDpriceConfStateBatch(String dpriceConfIdStr, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(dpriceConfIdStr)) {
            logger.error(CODE + ".updateDpriceConfStateBatch", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        // For example, "3,7" gives ids 3 and 7. String.split drops trailing empty parts, so "3,7,"
        // also gives two. An inner empty or non-numeric part, as in "3,,7", makes Integer.valueOf
        // throw NumberFormatException partway through, after earlier ids were updated.
        String[] split = dpriceConfIdStr.split(",");
        for (String dpriceConfId : split) {
            // The same dataState and oldDataState pair is applied to every id, so all ids move
            // from one state to the same new state.
            HtmlJsonReBean reBean = pteDpriceConfService.updateDpriceConfState(Integer.valueOf(dpriceConfId), dataState, oldDataState, null);
            //保留第一个失败的结果，不被后面成功的覆盖
            if (null != htmlJsonReBean && htmlJsonReBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }

    /**
     * 获取商品分润设置配置明细信息
     */
    @RequestMapping(value = "getDpriceConf.json", name = "获取商品分润设置配置明细信息")
    @ResponseBody
    public PteDpriceConfReDomain getDpriceConf(Integer dpriceConfId) {
        // The Integer id goes through the library's StringUtils.isBlank overload; when the check
        // passes, null is returned in place of a record.
        if (StringUtils.isBlank(dpriceConfId)) {
            logger.error(CODE + ".getDpriceConf", "param is null");
            return null;
        }
        return pteDpriceConfService.getDpriceConf(dpriceConfId);
    }

    /**
     * 更新商品分润设置配置明细
     */
    @RequestMapping(value = "updateDpriceConf.json", name = "更新商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean updateDpriceConf(HttpServletRequest request, PteDpriceConfDomain pteDpriceConfDomain) {
        if (null == pteDpriceConfDomain) {
            logger.error(CODE + ".updateDpriceConf", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateDpriceConf", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // As in the save endpoint, the request's tenant code overrides the bound value before the
        // update.
        pteDpriceConfDomain.setTenantCode(getTenantCode(request));
        return pteDpriceConfService.updateDpriceConf(pteDpriceConfDomain);
    }

    /**
     * 删除商品分润设置配置明细
     */
    @RequestMapping(value = "deleteDpriceConf.json", name = "删除商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean deleteDpriceConf(Integer dpriceConfId) {
        if (StringUtils.isBlank(dpriceConfId)) {
            logger.error(CODE + ".deleteDpriceConf", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pteDpriceConfService.deleteDpriceConf(dpriceConfId);
    }

    /**
     * 查询商品分润设置配置明细分页列表
     */
    @RequestMapping(value = "queryDpriceConfPage.json", name = "查询商品分润设置配置明细分页列表")
    @ResponseBody
    public SupQueryResult<PteDpriceConfReDomain> queryDpriceConfPage(HttpServletRequest request) {
        // The query map is built from the request's parameters by the base class.
        Map<String, Object> param = assemMapParam(request);
        logger.error("------商品抽佣设置明细列表-------param内容："+ JsonUtil.buildNormalBinder().toJson(param));

        // Ordering and fuzzy matching are switched on only when a map was built; if the map is
        // null, it is passed to the service as null.
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // The session is checked after the parameters are assembled and logged, and a missing
        // session returns null with no query run.
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".queryDpriceConfPage", "userSession is null");
            return null;
        }
        SupQueryResult<PteDpriceConfReDomain> page = pteDpriceConfService.queryDpriceConfPage(param);
        logger.error("------商品抽佣设置明细列表-------page内容："+ JsonUtil.buildNormalBinder().toJson(page));

        return page;
    }

    /**
     * 更新商品分润设置配置明细状态
     */
    @RequestMapping(value = "updateDpriceConfState.json", name = "更新商品分润设置配置明细状态")
    @ResponseBody
    public HtmlJsonReBean updateDpriceConfState(String dpriceConfId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(dpriceConfId)) {
            logger.error(CODE + ".updateDpriceConfState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The string id is parsed here, so a non-numeric value throws NumberFormatException and
        // does not return an error bean.
        return pteDpriceConfService.updateDpriceConfState(Integer.valueOf(dpriceConfId), dataState, oldDataState, null);
    }

}
