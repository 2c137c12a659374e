/*
 * Drives the profit-sharing configuration endpoints over HTTP as a signed-in user and checks their
 * JSON replies. Before each test the user signs in under a fresh tenant, so page totals count only
 * that test's records. save turns the returned code into an id through a page query, and get reads
 * a record back by id. The tests cover single and batch saves, paging, single and batch updates,
 * state changes guarded by the old state, deletion, and the replies for a missing session or
 * missing parameters.
 */
package cn.com.qj.bff.controller.pte;

import static cn.com.qj.bff.HttpTestSupport.post;
import static cn.com.qj.bff.HttpTestSupport.signIn;
import static cn.com.qj.bff.HttpTestSupport.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 商品分润设置配置明细：/web/pte/dpriceConf 经服务路由替身
 */
class PteDpriceConfConIT {

    /**
     * The trailing slash lets each test append just the endpoint name, such as
     * "saveDpriceConf.json".
     */
    private static final String URL = "/web/pte/dpriceConf/";

    /**
     * JUnit creates a new instance for each test method by default, so each test gets its own
     * tenant code.
     */
    private final String tenantCode = unique("T");

    private String cookie;

    @BeforeEach
    void signInAsNewTenant() {
        // Every request in the test must send this cookie, because the tenant and user code are
        // taken from the session.
        cookie = signIn("u1", tenantCode);
    }

    /** 保存一条，返回其 dpriceConfId */
    private String save(String dpriceCode) throws IOException {
        // The save reply's dataObj holds the generated configuration code and not the id, so the
        // id is found by querying the page with that code and taking the first row.
        JsonNode saved = post(cookie, URL + "saveDpriceConf.json", "dpriceCode", dpriceCode);
        assertTrue(saved.get("success").asBoolean());
        JsonNode page = post(cookie, URL + "queryDpriceConfPage.json", "dpriceConfCode", saved.get("dataObj").asText());
        return page.get("list").get(0).get("dpriceConfId").asText();
    }

    private JsonNode get(String dpriceConfId) throws IOException {
        // The reply is the record's JSON itself, not wrapped in success and dataObj, and it is
        // empty when no record matches.
        return post(cookie, URL + "getDpriceConf.json", "dpriceConfId", dpriceConfId);
    }

    @Test
    void saveAndReadBack() throws IOException {
        JsonNode dpriceConf = get(save("DP-分润"));
        assertEquals("DP-分润", dpriceConf.get("dpriceCode").asText());
        assertEquals(tenantCode, dpriceConf.get("tenantCode").asText());
        // The tenant code comes from the session, not from the form, and a new record starts at
        // dataState 0.
        assertEquals(0, dpriceConf.get("dataState").asInt());
    }

    @Test
    void saveBatchAndQueryTenantPage() throws IOException {
        // The batch is a JSON array in paramStr, and dataObj comes back as an array with one entry
        // per saved record, here 3.
        JsonNode saved = post(cookie, URL + "saveDpriceConfBatch.json", "paramStr", "[{\"dpriceCode\":\"A\"},{\"dpriceCode\":\"B\"},{\"dpriceCode\":\"C\"}]");
        assertEquals(3, saved.get("dataObj").size());
        // With 3 records and 2 rows per page, page 1 holds 2 rows and page 2 holds 1, while total
        // still counts all 3.
        JsonNode page = post(cookie, URL + "queryDpriceConfPage.json", "page", "1", "rows", "2");
        assertEquals(3, page.get("total").asInt());
        assertEquals(2, page.get("list").size());
        // "C" heads page 1, so the newest record comes first, and userCode is filled from the
        // session user "u1".
        assertEquals("C", page.get("list").get(0).get("dpriceCode").asText());
        assertEquals("u1", page.get("list").get(0).get("userCode").asText());
        // Page 2 holds only "A", the oldest, read here through the "rows" key of the reply.
        assertEquals("A", post(cookie, URL + "queryDpriceConfPage.json", "page", "2", "rows", "2").get("rows").get(0).get("dpriceCode").asText());
    }

    @Test
    void updateAndUpdateBatch() throws IOException {
        String dpriceConfId = save("old");
        // Only the fields sent are changed, and the later read shows the new code.
        assertTrue(post(cookie, URL + "updateDpriceConf.json", "dpriceConfId", dpriceConfId, "dpriceCode", "new").get("success").asBoolean());
        assertEquals("new", get(dpriceConfId).get("dpriceCode").asText());
        // The id goes into the JSON unquoted, as a number.
        JsonNode updated = post(cookie, URL + "updateDpriceConfBatch.json", "paramStr", "[{\"dpriceConfId\":" + dpriceConfId + ",\"dpriceCode\":\"batch\"}]");
        assertTrue(updated.get("success").asBoolean());
        JsonNode dpriceConf = get(dpriceConfId);
        assertEquals("batch", dpriceConf.get("dpriceCode").asText());
        assertEquals(tenantCode, dpriceConf.get("tenantCode").asText());
        // 前一条失败、最后一条成功：整批仍报失败，最后一条照样改了
        JsonNode partly = post(cookie, URL + "updateDpriceConfBatch.json", "paramStr", "[{\"dpriceConfId\":0,\"dpriceCode\":\"lost\"},{\"dpriceConfId\":" + dpriceConfId + ",\"dpriceCode\":\"last\"}]");
        // Id 0 is expected to match no record, so that entry alone turns the batch reply to
        // failure.
        assertFalse(partly.get("success").asBoolean());
        assertEquals("last", get(dpriceConfId).get("dpriceCode").asText());
    }

    @Test
    void stateChangesCheckOldState() throws IOException {
        String first = save("A");
        String second = save("B");
        // oldDataState must equal the stored state: 0 matches the new record, so the state moves
        // from 0 to 2.
        assertTrue(post(cookie, URL + "updateDpriceConfState.json", "dpriceConfId", first, "dataState", "2", "oldDataState", "0").get("success").asBoolean());
        // The stored state is now 2, so the same oldDataState of 0 is refused and the state stays
        // 2.
        assertFalse(post(cookie, URL + "updateDpriceConfState.json", "dpriceConfId", first, "dataState", "3", "oldDataState", "0").get("success").asBoolean());
        assertEquals(2, get(first).get("dataState").asInt());
        // The batch form takes comma-separated ids and no old state, and sets both records to 4.
        assertTrue(post(cookie, URL + "updateDpriceConfStateBatch.json", "dpriceConfIdStr", first + "," + second, "dataState", "4").get("success").asBoolean());
        assertEquals(4, get(first).get("dataState").asInt());
        assertEquals(4, get(second).get("dataState").asInt());
        // One id that matches nothing, here 0, turns the whole batch reply to failure.
        assertFalse(post(cookie, URL + "updateDpriceConfStateBatch.json", "dpriceConfIdStr", "0," + first, "dataState", "5").get("success").asBoolean());
    }

    @Test
    void delete() throws IOException {
        String dpriceConfId = save("A");
        assertTrue(post(cookie, URL + "deleteDpriceConf.json", "dpriceConfId", dpriceConfId).get("success").asBoolean());
        // After deletion get returns an empty body, and a second delete of the same id fails.
        assertTrue(get(dpriceConfId).isMissingNode());
        assertFalse(post(cookie, URL + "deleteDpriceConf.json", "dpriceConfId", dpriceConfId).get("success").asBoolean());
    }

    @Test
    void refusals() throws IOException {
        // Each change without a session is refused with this message instead of an HTTP error.
        assertEquals("userSession is null", post(null, URL + "saveDpriceConf.json", "dpriceCode", "A").get("msg").asText());
        assertEquals("userSession is null", post(null, URL + "saveDpriceConfBatch.json", "paramStr", "[{}]").get("msg").asText());
        assertEquals("userSession is null", post(null, URL + "updateDpriceConf.json", "dpriceConfId", "1").get("msg").asText());
        // A page query without a session gets an empty body rather than a message.
        assertTrue(post(null, URL + "queryDpriceConfPage.json").isMissingNode());
        // A blank paramStr yields the message text "null", while an empty array at the next step
        // yields an empty body.
        assertEquals("null", post(cookie, URL + "saveDpriceConfBatch.json", "paramStr", " ").get("msg").asText());
        assertTrue(post(cookie, URL + "saveDpriceConfBatch.json", "paramStr", "[]").isMissingNode());
        // The batch update checks each entry for both dpriceConfId and dpriceCode and names the
        // first field that is missing.
        assertEquals("param is null", post(cookie, URL + "updateDpriceConfBatch.json", "paramStr", "").get("msg").asText());
        assertEquals("dpriceCode is null", post(cookie, URL + "updateDpriceConfBatch.json", "paramStr", "[{\"dpriceConfId\":1}]").get("msg").asText());
        assertEquals("dpriceConfId is null", post(cookie, URL + "updateDpriceConfBatch.json", "paramStr", "[{\"dpriceCode\":\"A\"}]").get("msg").asText());
        // State change and delete without an id both answer with the message text "null".
        assertEquals("null", post(cookie, URL + "updateDpriceConfState.json", "dataState", "1").get("msg").asText());
        assertEquals("null", post(cookie, URL + "updateDpriceConfStateBatch.json", "dataState", "1").get("msg").asText());
        assertEquals("null", post(cookie, URL + "deleteDpriceConf.json").get("msg").asText());
        assertTrue(get("").isMissingNode());
    }
}
