/*
 * Sends each call as one form POST to the address set by router.url and binds the JSON reply.
 * sendReJson does the network step, and every other method calls it once and then binds the reply
 * in its own way: as a result bean, as a page whose rows are rebound to a given class, as a single
 * object, or as a list. All calls share one RestTemplate built with its defaults.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * 调用服务路由：表单 POST，method 为 api 编码，应答为结果的JSON
 *
 */
@Component
public class HtmlIBaseService {

    private final RestTemplate restTemplate = new RestTemplate();

    /** 服务路由地址 */
    @Value("${router.url}")
    private String routerUrl;

    /**
     * 发送请求，返回应答的JSON
     */
    public String sendReJson(PostParamMap<String, Object> pmap) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
        form.add("method", pmap.getApiCode());
        // Null values are dropped, so putParam(key, null) sends nothing for that key. Other values
        // go out as String.valueOf text after the method field, in HashMap iteration order; for
        // example, Integer 5 becomes "5".
        pmap.forEach((key, value) -> {
            if (null != value) {
                form.add(key, String.valueOf(value));
            }
        });
        return restTemplate.postForObject(routerUrl, form, String.class);
    }

    /**
     * 变更类请求
     */
    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        return JsonUtil.buildNormalBinder().getJsonToObject(sendReJson(pmap), HtmlJsonReBean.class);
    }

    /**
     * 分页查询
     */
    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        SupQueryResult<T> result = JsonUtil.buildNormalBinder().getJsonToObject(sendReJson(pmap), SupQueryResult.class);
        if (null != result) {
            // The first bind knows only SupQueryResult, so the rows arrive as generic JSON
            // objects. Serializing them again and binding with clazz turns them into typed
            // elements, and the same list is then stored as both list and rows.
            List<T> list = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(result.getList()), clazz);
            result.setList(list);
            result.setRows(list);
        }
        return result;
    }

    /**
     * 取单个对象，没有时为 null
     */
    public Object senReObject(PostParamMap<String, Object> pmap, Class<?> clazz) {
        return JsonUtil.buildNormalBinder().getJsonToObject(sendReJson(pmap), clazz);
    }

    /**
     * 取列表
     */
    public <T> List<T> getForList(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return JsonUtil.buildNormalBinder().getJsonToList(sendReJson(pmap), clazz);
    }
}
