/*
 * Base for controllers that reads the logged-in user from the HTTP session. It also flattens
 * request parameters into a query map that carries that user's tenant. getTenantCode relies on
 * getUserSession, and assemMapParam relies on getTenantCode. So a request without a session, or
 * without a user in it, yields a null tenant instead of failing.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller 基类
 *
 */
public abstract class SpringmvcController {

    /** HttpSession 中登录用户的键 */
    public static final String USER_SESSION = "userSession";

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected abstract String getContext();

    /**
     * 取登录用户，未登录为 null
     */
    protected UserSession getUserSession(HttpServletRequest request) {
        // Passing false means a request with no session gets null rather than a new, empty
        // session.
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute(USER_SESSION);
    }

    /**
     * 取登录用户的租户，未登录为 null
     */
    protected String getTenantCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return null == userSession ? null : userSession.getTenantCode();
    }

    /**
     * 请求参数转成查询条件，加上登录用户的租户
     */
    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<String, Object>();
        // getParameter returns only the first value, so for "?a=1&a=2" the map holds a=1.
        for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
            String name = names.nextElement();
            param.put(name, request.getParameter(name));
        }
        // This is put after the loop, so it overwrites any "tenantCode" sent by the client. When
        // no user is logged in, the entry is present with a null value.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }
}
