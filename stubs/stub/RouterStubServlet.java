/*
 * 替身（stand-in）：平台的服务路由 /laser/router 及其后面的各个服务，记录存在内存里，重启即清空。
 * 规则见 ../shared/design.md："method" 为 api 编码，其最后一段去掉动词（save、update、delete、get、query）、
 * 截到 Batch、State、ByCode、Page、ReDomain、Order、Trelease、By 之前，首字母小写，就是记录的种类。
 * 只在 Jetty 运行时由 stubs/override-web.xml 注册。
 */
package stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RouterStubServlet extends HttpServlet {

	private static final String[] VERBS = {"save", "update", "delete", "get", "query"};

	private static final String[] CUTS = {"Batch", "State", "ByCode", "Page", "ReDomain", "Order", "Trelease", "By"};

	private final ObjectMapper mapper = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);

	/** 种类 -> 记录 */
	private final Map<String, List<Map<String, Object>>> store = new HashMap<>();

	private long nextId;

	@Override
	protected synchronized void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.setCharacterEncoding("UTF-8");
		String name = request.getParameter("method");
		name = name.substring(name.lastIndexOf('.') + 1);
		String verb = "query";
		for (String v : VERBS) {
			if (name.startsWith(v)) {
				verb = v;
			}
		}
		String rest = name.substring(verb.length());
		int cut = rest.length();
		for (String c : CUTS) {
			int i = rest.indexOf(c, 1);
			if (i > 0 && i < cut) {
				cut = i;
			}
		}
		String kind = Character.toLowerCase(rest.charAt(0)) + rest.substring(1, cut);
		List<Map<String, Object>> records = store.computeIfAbsent(kind, k -> new ArrayList<>());

		// 参数：JSON 对象或数组按JSON读，map 展开到其他参数中
		Map<String, Object> params = new LinkedHashMap<>();
		Object body = null;
		for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
			String value = e.getValue()[0];
			Object read = value.startsWith("{") || value.startsWith("[") ? mapper.readValue(value, Object.class) : value;
			if ("map".equals(e.getKey())) {
				if (read instanceof Map) {
					params.putAll((Map<String, Object>) read);
				}
			} else if (read instanceof Map || read instanceof List) {
				body = read;
			} else if (!"method".equals(e.getKey())) {
				params.put(e.getKey(), read);
			}
		}

		Object reply;
		if ("save".equals(verb)) {
			reply = save(kind, records, null == body ? params : body);
		} else if ("update".equals(verb)) {
			reply = body instanceof Map ? merge(kind, records, (Map<String, Object>) body) : set(records, params);
		} else if ("delete".equals(verb)) {
			List<Map<String, Object>> hits = match(records, params);
			records.removeAll(hits);
			reply = hits.isEmpty() ? new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, kind + " not found") : new HtmlJsonReBean();
		} else {
			List<Map<String, Object>> hits = match(records, params);
			if (name.contains("ReDomain")) {
				hits = hits.stream().map(this::nestContlist).collect(Collectors.toList());
			}
			if ("get".equals(verb)) {
				reply = hits.isEmpty() ? null : hits.get(0);
			} else if (name.contains("Page")) {
				reply = page(hits, params);
			} else {
				reply = hits;
			}
		}
		response.setContentType("application/json;charset=UTF-8");
		if (null != reply) {
			mapper.writeValue(response.getOutputStream(), reply);
		}
	}

	/**
	 * 每个对象（数组的每个元素）为一条新记录
	 */
	private HtmlJsonReBean save(String kind, List<Map<String, Object>> records, Object body) {
		List<Object> items = body instanceof List ? (List<Object>) body : Collections.singletonList(body);
		List<Object> codes = new ArrayList<>();
		for (Object item : items) {
			Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) item);
			record.values().removeIf(Objects::isNull);
			nextId++;
			record.putIfAbsent(kind + "Id", nextId);
			record.putIfAbsent(kind + "Code", kind + nextId);
			record.putIfAbsent("dataState", 0);
			record.put("gmtCreate", System.currentTimeMillis());
			records.add(record);
			codes.add(record.get(kind + "Code"));
		}
		HtmlJsonReBean reBean = new HtmlJsonReBean();
		reBean.setDataObj(body instanceof List ? codes : codes.get(0));
		return reBean;
	}

	/**
	 * 对象的非空字段并入同一 Id（否则同一 Code 和 tenantCode）的记录
	 */
	private HtmlJsonReBean merge(String kind, List<Map<String, Object>> records, Map<String, Object> object) {
		Map<String, Object> key = new HashMap<>();
		if (null != object.get(kind + "Id")) {
			key.put(kind + "Id", object.get(kind + "Id"));
		} else {
			key.put(kind + "Code", object.get(kind + "Code"));
			key.put("tenantCode", object.get("tenantCode"));
		}
		List<Map<String, Object>> hits = records.stream().filter(r -> key.entrySet().stream()
				.allMatch(e -> Objects.equals(String.valueOf(r.get(e.getKey())), String.valueOf(e.getValue()))))
				.collect(Collectors.toList());
		if (hits.isEmpty()) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, kind + " not found: " + key);
		}
		object.forEach((k, v) -> {
			if (null != v) {
				hits.get(0).put(k, v);
			}
		});
		return new HtmlJsonReBean();
	}

	/**
	 * 以 Id、Code 结尾的参数选记录，其余参数设到记录上；oldDataState 须与记录的 dataState 相同；无可设的值时 dataState 置 1
	 */
	private HtmlJsonReBean set(List<Map<String, Object>> records, Map<String, Object> params) {
		Map<String, Object> keys = new HashMap<>();
		Map<String, Object> values = new HashMap<>();
		params.forEach((k, v) -> {
			if (k.endsWith("Id") || k.endsWith("Code")) {
				keys.put(k, v);
			} else if (!"oldDataState".equals(k)) {
				values.put(k, v);
			}
		});
		Object oldDataState = params.get("oldDataState");
		List<Map<String, Object>> hits = match(records, keys).stream()
				.filter(r -> null == oldDataState || String.valueOf(oldDataState).equals(String.valueOf(r.get("dataState"))))
				.collect(Collectors.toList());
		if (hits.isEmpty()) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "not found: " + keys + ", oldDataState=" + oldDataState);
		}
		if (values.isEmpty()) {
			values.put("dataState", 1);
		}
		hits.forEach(r -> r.putAll(values));
		return new HtmlJsonReBean();
	}

	/**
	 * 记录含有的每个参数键都与参数相等（按字符串比较）
	 */
	private List<Map<String, Object>> match(List<Map<String, Object>> records, Map<String, Object> params) {
		return records.stream().filter(r -> params.entrySet().stream().allMatch(e -> !r.containsKey(e.getKey())
				|| String.valueOf(r.get(e.getKey())).equals(String.valueOf(e.getValue()))))
				.collect(Collectors.toList());
	}

	/**
	 * order=true 时新的在前，按 page（从 1 起）、rows 分页
	 */
	private Map<String, Object> page(List<Map<String, Object>> hits, Map<String, Object> params) {
		List<Map<String, Object>> list = new ArrayList<>(hits);
		if ("true".equals(String.valueOf(params.get("order")))) {
			Collections.reverse(list);
		}
		if (null != params.get("page") && null != params.get("rows")) {
			int rows = Integer.parseInt(String.valueOf(params.get("rows")));
			int from = Math.min(list.size(), (Integer.parseInt(String.valueOf(params.get("page"))) - 1) * rows);
			list = list.subList(from, Math.min(list.size(), from + rows));
		}
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("total", hits.size());
		result.put("list", list);
		result.put("rows", list);
		return result;
	}

	/**
	 * 首页名称信息带上其 conttitleCode、tenantCode 下的模块
	 */
	private Map<String, Object> nestContlist(Map<String, Object> conttitle) {
		Map<String, Object> copy = new LinkedHashMap<>(conttitle);
		copy.put("cmsContlistReDomainList", store.getOrDefault("contlist", Collections.emptyList()).stream()
				.filter(c -> Objects.equals(c.get("conttitleCode"), conttitle.get("conttitleCode"))
						&& Objects.equals(c.get("tenantCode"), conttitle.get("tenantCode")))
				.collect(Collectors.toList()));
		return copy;
	}
}
