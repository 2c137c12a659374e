/*
 * 替身（stand-in）：大程序的登录，不在本仓库。GET /stub/signIn?userCode=..&tenantCode=..
 * 把 UserSession 放进 HttpSession，应答其JSON。只在 Jetty 运行时由 stubs/override-web.xml 注册。
 */
package stub;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignInStubServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		UserSession userSession = new UserSession();
		userSession.setUserCode(request.getParameter("userCode"));
		userSession.setTenantCode(request.getParameter("tenantCode"));
		request.getSession().setAttribute(SpringmvcController.USER_SESSION, userSession);
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(JsonUtil.buildNormalBinder().toJson(userSession));
	}
}
