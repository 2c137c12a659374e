/*
 * Holds the static helpers the integration tests share for talking to the running server over
 * HTTP. signIn yields a session cookie, post sends form fields with that cookie and parses the
 * JSON reply, and record and seed build rows and write them straight through the router endpoint
 * with no session. One ObjectMapper and one RestTemplate serve every call.
 */
package cn.com.qj.bff;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * 集成测试：对 mvn verify 启动的 Jetty（含服务路由、登录的替身）发 HTTP 请求
 */
public class HttpTestSupport {

    /**
     * Every request goes to this fixed local address, so the server must already be listening on
     * port 8080.
     */
    private static final String BASE = "http://127.0.0.1:8080";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final RestTemplate REST = new RestTemplate();

    /** 每次调用都不同的编码，测试之间互不干扰 */
    public static String unique(String prefix) {
        // Appends the nanosecond clock to the prefix, so unique("T") gives "T" followed by a long
        // run of digits.
        return prefix + System.nanoTime();
    }

    /**
     * 通过登录替身登录，返回 session 的 cookie
     */
    public static String signIn(String userCode, String tenantCode) {
        ResponseEntity<String> response = REST.getForEntity(BASE + "/stub/signIn?userCode={u}&tenantCode={t}", String.class, userCode, tenantCode);
        // Keeps only the name=value part of the first Set-Cookie header, dropping attributes such
        // as Path. The reply must set a cookie, and post sends this text back unchanged as the
        // Cookie header.
        return response.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
    }

    /**
     * 表单 POST，cookie 为 null 时不带登录；返回应答的JSON，空应答为 MissingNode
     */
    public static JsonNode post(String cookie, String path, String... keyValues) throws IOException {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
        // Arguments alternate key then value, so an odd count fails on the last key. Repeated keys
        // are all sent.
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        // 出错页按 UTF-8 写出，才看得到中文的错误信息
        headers.add(HttpHeaders.ACCEPT_CHARSET, "utf-8");
        if (null != cookie) {
            headers.add(HttpHeaders.COOKIE, cookie);
        }
        // Non-2xx replies make RestTemplate throw, for example HttpServerErrorException on a 5xx,
        // which some tests expect.
        String body = REST.postForObject(BASE + path, new HttpEntity<>(form, headers), String.class);
        // An empty reply body becomes MissingNode, so callers can test isMissingNode() and need no
        // null check.
        return null == body ? MissingNode.getInstance() : MAPPER.readTree(body);
    }

    /** 由键、值交替组成的一条记录 */
    public static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> record = new HashMap<String, Object>();
        for (int i = 0; i < keyValues.length; i += 2) {
            // Each key must be a String or the cast fails. For a repeated key, the later value
            // replaces the earlier one.
            record.put((String) keyValues[i], keyValues[i + 1]);
        }
        return record;
    }

    /**
     * 直接向服务路由替身保存其他服务的数据（订单、营销明细、商品、SKU）
     */
    public static JsonNode seed(String api, String paramName, Object records) throws IOException {
        // Sends method=api plus one field named paramName whose value is the JSON of records. For
        // example seed("rs.sku.saveSkuBatch", "rsSkuDomainList", rows) posts the rows as a JSON
        // array.
        return post(null, "/laser/router", "method", api, paramName, MAPPER.writeValueAsString(records));
    }
}
