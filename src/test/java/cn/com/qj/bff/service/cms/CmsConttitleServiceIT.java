/*
 * Loads the application's own Spring configuration once and calls the title and module service
 * directly from Java. Its data travels through the router, and module conditions are read from
 * Redis. Each test uses a fresh tenant and menu code, so titles queried by menu code are only
 * those the test saved. One test writes module conditions into a Redis hash and checks that
 * makeConttitle keeps only the modules the session user meets. The other walks the title and
 * module calls in order, from saves through updates, state changes and reordering to deletes.
 */
package cn.com.qj.bff.service.cms;

import static cn.com.qj.bff.HttpTestSupport.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.domain.cms.CmsContlistDomain;
import cn.com.qj.bff.domain.cms.CmsContlistReDomain;
import cn.com.qj.bff.domain.cms.CmsConttitleDomain;
import cn.com.qj.bff.domain.cms.CmsConttitleReDomain;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;

/**
 * 首页名称信息与模块：程序自己的 Spring 配置中的 CmsConttitleService，经服务路由替身和 Redis
 */
class CmsConttitleServiceIT {

    private static ClassPathXmlApplicationContext context;

    private static CmsConttitleService service;

    private final String tenantCode = unique("T");

    /**
     * A unique menu code per test means queries by menu code see only this test's titles.
     */
    private final String menuCode = unique("M");

    @BeforeAll
    static void loadContext() {
        context = new ClassPathXmlApplicationContext("spring-mvc.xml");
        service = context.getBean(CmsConttitleService.class);
    }

    @AfterAll
    static void closeContext() {
        context.close();
    }

    private CmsConttitleDomain conttitle(String conttitleCode) {
        CmsConttitleDomain conttitle = new CmsConttitleDomain();
        conttitle.setConttitleCode(conttitleCode);
        conttitle.setTginfoMenuCode(menuCode);
        conttitle.setTenantCode(tenantCode);
        return conttitle;
    }

    private CmsContlistReDomain contlist(String conttitleCode, String contlistCode) {
        CmsContlistReDomain contlist = new CmsContlistReDomain();
        contlist.setConttitleCode(conttitleCode);
        contlist.setContlistCode(contlistCode);
        contlist.setTenantCode(tenantCode);
        return contlist;
    }

    private static List<String> contlistCodes(List<CmsConttitleReDomain> conttitles) {
        // Reads the module codes of the first title only, keeping their order. The list passed in
        // must hold at least one title.
        return conttitles.get(0).getCmsContlistReDomainList().stream().map(CmsContlistDomain::getContlistCode).collect(Collectors.toList());
    }

    @Test
    void makeConttitleKeepsModulesWhoseConditionsAreMet() {
        String conttitleCode = unique("CT");
        service.saveConttitle(conttitle(conttitleCode));
        // Three modules under one title: "met" and "unmet" get conditions in Redis below, and
        // "free" gets none.
        service.saveContlistBatch(Arrays.asList(contlist(conttitleCode, "met"), contlist(conttitleCode, "unmet"), contlist(conttitleCode, "free")));
        try (Jedis jedis = new Jedis(HostAndPort.from(System.getProperty("supDis.redis", "127.0.0.1:6379")))) {
            // Hash fields are the module code, a hyphen and the tenant code. Each value names the
            // user codes allowed: u1 and u2 for "met", only u9 for "unmet".
            jedis.hset("contlistCode-tenantCode", "met-" + tenantCode, "{\"userCode\":[\"u1,u2|\"]}");
            jedis.hset("contlistCode-tenantCode", "unmet-" + tenantCode, "{\"userCode\":[\"u9|\"]}");
        }
        UserSession userSession = new UserSession();
        userSession.setUserCode("u1");
        userSession.setTenantCode(tenantCode);
        List<CmsConttitleReDomain> signedIn = service.makeConttitle(service.queryConttitleReDomainByCode(tenantCode, menuCode), userSession);
        // User u1 meets "met", fails "unmet", and "free" has no condition, so two modules remain
        // in their saved order.
        assertEquals(Arrays.asList("met", "free"), contlistCodes(signedIn));
        List<CmsConttitleReDomain> anonymous = service.makeConttitle(service.queryConttitleReDomainByCode(tenantCode, menuCode), null);
        // With no session only the module without a condition is kept.
        assertEquals(Collections.singletonList("free"), contlistCodes(anonymous));
    }

    @Test
    void conttitleAndContlistCalls() {
        String firstCode = unique("CT");
        String secondCode = unique("CT");
        // The save reply's dataObj is the title code that was passed in.
        assertEquals(firstCode, service.saveConttitle(conttitle(firstCode)).getDataObj());
        assertTrue(service.saveNewConttitleBatch(Collections.singletonList(conttitle(secondCode))).isSuccess());
        Integer conttitleId = service.getConttitleByCode(tenantCode, firstCode).getConttitleId();
        assertEquals(firstCode, service.getConttitle(conttitleId).getConttitleCode());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tenantCode", tenantCode);
        // The page filtered by tenant counts both titles, one from the single save and one from
        // the batch save.
        assertEquals(2, service.queryConttitlePage(map).getTotal());
        CmsConttitleDomain changed = conttitle(null);
        changed.setConttitleId(conttitleId);
        // Moving the first title to another menu leaves only the second title under menuCode for
        // the calls below.
        changed.setTginfoMenuCode(unique("M"));
        assertTrue(service.updateConttitle(changed).isSuccess());
        assertEquals(changed.getTginfoMenuCode(), service.getConttitle(conttitleId).getTginfoMenuCode());
        assertTrue(service.updateConttitleState(conttitleId, 2, 0).isSuccess());
        // The state is now 2, so a change expecting 0 fails. The next call expects 2 and moves it
        // to 3.
        assertFalse(service.updateConttitleStateByCode(tenantCode, firstCode, 3, 0).isSuccess());
        assertTrue(service.updateConttitleStateByCode(tenantCode, firstCode, 3, 2).isSuccess());
        assertEquals(3, service.getConttitle(conttitleId).getDataState());
        // Release is done by menu code, and the second title, still under menuCode, reads back
        // with state 1.
        assertTrue(service.updateConttitleTreleaseByCode(tenantCode, menuCode).isSuccess());
        assertEquals(1, service.getConttitleByCode(tenantCode, secondCode).getDataState());
        // The map still holds tenantCode from the page query, so the order update gets tenant, id
        // and new order 2.
        map.put("conttitleId", conttitleId);
        map.put("conttitleOrder", 2);
        assertTrue(service.updateContlistOrderById(map).isSuccess());

        assertTrue(service.saveContlist(contlist(secondCode, "A")).isSuccess());
        assertTrue(service.saveContlistBatch(Collections.singletonList(contlist(secondCode, "B"))).isSuccess());
        Integer contlistId = service.getContlistByCode(tenantCode, "A").getContlistId();
        assertEquals("A", service.getContlist(contlistId).getContlistCode());
        // Cleared so that the module page is filtered by title code alone.
        map.clear();
        map.put("conttitleCode", secondCode);
        assertEquals(2, service.queryContlistPage(map).getTotal());
        // Moves module A under the first title, which now sits on another menu.
        CmsContlistDomain moved = contlist(firstCode, null);
        moved.setContlistId(contlistId);
        assertTrue(service.updateContlist(moved).isSuccess());
        assertTrue(service.updateContlistState(contlistId, 2, 0).isSuccess());
        // Module B is still at 0, so expecting 0 moves it to 3.
        assertTrue(service.updateContlistStateByCode(tenantCode, "B", 3, 0).isSuccess());
        assertEquals(3, service.getContlistByCode(tenantCode, "B").getDataState());
        // Sets module B's order to "5", with tenant code last.
        assertTrue(service.updateContlistOrder("5", "B", tenantCode).isSuccess());
        // Only the second title is under menuCode, and after A moved it holds just B.
        assertEquals(Collections.singletonList("B"), contlistCodes(service.queryConttitleReDomainByCode(tenantCode, menuCode)));
        // The title fetched by code carries its modules too, here only the moved A.
        assertEquals(Collections.singletonList("A"), contlistCodes(Collections.singletonList(service.getConttitleReDomainByCode(tenantCode, firstCode))));

        assertTrue(service.deleteContlist(contlistId).isSuccess());
        assertTrue(service.deleteContlistByCode(tenantCode, "B").isSuccess());
        // B is already deleted, so deleting it by code again fails.
        assertFalse(service.deleteContlistByCode(tenantCode, "B").isSuccess());
        assertTrue(service.deleteConttitle(conttitleId).isSuccess());
        assertTrue(service.deleteConttitleByCode(tenantCode, secondCode).isSuccess());
        // After deletion by code, lookup by that code returns null.
        assertNull(service.getConttitleByCode(tenantCode, secondCode));
    }
}
