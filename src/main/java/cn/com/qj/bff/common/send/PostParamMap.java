/*
 * A HashMap of request parameters that also carries a fixed api code, which HtmlIBaseService sends
 * as the method field ahead of the entries.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

/**
 * 发往服务路由的请求：api 编码和参数
 *
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

    /** api 编码 */
    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    /**
     * 放入参数
     */
    public void putParam(K key, V value) {
        put(key, value);
    }

    /**
     * 参数转成JSON放入
     */
    public void putParamToJson(K key, Object value) {
        // Stores the value's JSON text, cast unchecked to V.
        put(key, (V) JsonUtil.buildNormalBinder().toJson(value));
    }
}
