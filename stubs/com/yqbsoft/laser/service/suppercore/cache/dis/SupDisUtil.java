/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的缓存工具 SupDisUtil，只写本项目调用的成员，交给 Jedis 读 Redis。
 * Redis 地址取系统属性 supDis.redis（host:port），默认 127.0.0.1:6379。
 */
package com.yqbsoft.laser.service.suppercore.cache.dis;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.Map;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class SupDisUtil {

	private static final HostAndPort ADDRESS = HostAndPort.from(System.getProperty("supDis.redis", "127.0.0.1:6379"));

	private static final JedisPool POOL = new JedisPool(ADDRESS.getHost(), ADDRESS.getPort());

	/**
	 * 读 Redis 哈希 key 中 field 的值，按 JSON 转成 Map
	 */
	public static <K, V> Map<K, V> getMapMapJson(String key, String field, Class<K> keyClass, Class<? super V> valueClass) {
		try (Jedis jedis = POOL.getResource()) {
			return (Map<K, V>) JsonUtil.buildNormalBinder().getJsonToMap(jedis.hget(key, field), keyClass, valueClass);
		}
	}
}
