/*
 * Loads the application's own Spring configuration once for the class and calls the module-goods
 * service methods directly from Java; their requests still travel through the router. Each test
 * works under its own tenant code, and the service calls read and write only that tenant's rows.
 * One test covers the CRUD and state calls in order. The others seed SKUs or resource goods over
 * HTTP, then check how the pool query attaches SKU codes and how the platform state change depends
 * on its first argument.
 */
package cn.com.qj.bff.service.cms;

import static cn.com.qj.bff.HttpTestSupport.record;
import static cn.com.qj.bff.HttpTestSupport.seed;
import static cn.com.qj.bff.HttpTestSupport.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.domain.cms.CmsContlistGoodsDomain;
import cn.com.qj.bff.domain.cms.CmsContlistGoodsReDomain;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 模块商品：程序自己的 Spring 配置中的 CmsContlistGoodsService，经服务路由替身
 */
class CmsContlistGoodsServiceIT {

    private static ClassPathXmlApplicationContext context;

    private static CmsContlistGoodsService service;

    /**
     * A new tenant per test keeps the page totals below limited to the rows saved in that test.
     */
    private final String tenantCode = unique("T");

    @BeforeAll
    static void loadContext() {
        context = new ClassPathXmlApplicationContext("spring-mvc.xml");
        service = context.getBean(CmsContlistGoodsService.class);
    }

    @AfterAll
    static void closeContext() {
        context.close();
    }

    /**
     * Null arguments leave a field unset, while the tenant is always set, so every row belongs to
     * this test's tenant.
     */
    private CmsContlistGoodsDomain contlistGoods(String contlistGoodsCode, String goodsCode, String goodsCodeOld, String spuCode) {
        CmsContlistGoodsDomain contlistGoods = new CmsContlistGoodsDomain();
        contlistGoods.setContlistGoodsCode(contlistGoodsCode);
        contlistGoods.setGoodsCode(goodsCode);
        contlistGoods.setGoodsCodeOld(goodsCodeOld);
        contlistGoods.setSpuCode(spuCode);
        contlistGoods.setTenantCode(tenantCode);
        return contlistGoods;
    }

    @Test
    void contlistGoodsCalls() {
        // Save, batch save, lookup by code and lookup by id all go through the same service, so
        // the id found by code reads back goods code "G1".
        assertTrue(service.saveContlistGoods(contlistGoods("A", "G1", null, null)).isSuccess());
        assertTrue(service.saveContlistGoodsBatch(Collections.singletonList(contlistGoods("B", "G2", null, null))).isSuccess());
        Integer contlistGoodsId = service.getContlistGoodsByCode(tenantCode, "A").getContlistGoodsId();
        assertEquals("G1", service.getContlistGoods(contlistGoodsId).getGoodsCode());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tenantCode", tenantCode);
        // The page is filtered by tenant alone, so it counts the two rows saved above.
        assertEquals(2, service.queryContlistGoodsPage(map).getTotal());
        // Only the id and spuCode are meaningful here, and the later read shows "SPU9".
        CmsContlistGoodsDomain changed = contlistGoods(null, null, null, "SPU9");
        changed.setContlistGoodsId(contlistGoodsId);
        assertTrue(service.updateContlistGoods(changed).isSuccess());
        assertEquals("SPU9", service.getContlistGoods(contlistGoodsId).getSpuCode());
        // State moves 0 to 2 by id, then 2 to 3 by code. Each call names the state it expects,
        // with null for the last argument.
        assertTrue(service.updateContlistGoodsState(contlistGoodsId, 2, 0, null).isSuccess());
        assertTrue(service.updateContlistGoodsStateByCode(tenantCode, "A", 3, 2, null).isSuccess());
        assertEquals(3, service.getContlistGoods(contlistGoodsId).getDataState());
        assertTrue(service.deleteContlistGoods(contlistGoodsId).isSuccess());
        // A deleted row reads back as null, and after the by-code delete the tenant's page total
        // is 0.
        assertNull(service.getContlistGoods(contlistGoodsId));
        assertTrue(service.deleteContlistGoodsByCode(tenantCode, "B").isSuccess());
        assertEquals(0, service.queryContlistGoodsPage(map).getTotal());
    }

    @Test
    void queryGoodsByPoolCodeAddsSkuCodesOfEachSpu() throws IOException {
        String poolCode = unique("P");
        String spu1 = unique("SPU");
        String spu2 = unique("SPU");
        // The third argument is stored as goodsCodeOld and acts as the pool code. Two rows share
        // poolCode, and the third uses another pool but the same SPU as the first.
        service.saveContlistGoodsBatch(Arrays.asList(contlistGoods("A", "G1", poolCode, spu1), contlistGoods("B", "G2", poolCode, spu2),
                contlistGoods("C", "G3", unique("P"), spu1)));
        // SKUs K1 and K2 belong to the first SPU and K3 to the second, so each row expects the SKU
        // codes of its own SPU.
        seed("rs.sku.saveSkuBatch", "rsSkuDomainList", Arrays.asList(record("skuCode", "K1", "spuCode", spu1),
                record("skuCode", "K2", "spuCode", spu1), record("skuCode", "K3", "spuCode", spu2)));
        List<CmsContlistGoodsReDomain> goods = service.queryGoodsByPoolCode(poolCode).getList();
        // Only the two rows in the pool come back, even though the third row shares an SPU with
        // the first.
        assertEquals(2, goods.size());
        assertEquals(Arrays.asList("K1", "K2"), goods.get(0).getSkuCodes());
        assertEquals(Collections.singletonList("K3"), goods.get(1).getSkuCodes());
        // A blank pool code gives null, not an empty result.
        assertNull(service.queryGoodsByPoolCode(" "));
    }

    @Test
    void updateContlistGoodsStateForPlatChangesOnlyForPlatform() throws IOException {
        String goodsCode = unique("G");
        // Taking the clock modulo 1000000000 keeps the id below the int limit of about 2.1
        // billion. For example 123456789012345 gives 789012345.
        Integer goodsId = (int) (System.nanoTime() % 1000000000);
        // Links the goods id to the goods code, so the platform call, given ids, can reach rows by
        // goods code.
        seed("rs.resourceGoods.saveResourceGoods", "rsResourceGoodsDomain", record("goodsId", goodsId, "goodsCode", goodsCode));
        service.saveContlistGoods(contlistGoods("A", goodsCode, null, null));
        // With "other" as the first argument nothing changes, and the row stays at state 0.
        service.updateContlistGoodsStateForPlat("other", Collections.singletonList(goodsId), 4);
        assertEquals(0, service.getContlistGoodsByCode(tenantCode, "A").getDataState());
        // With this numeric code as the first argument, the same call sets the row's state to 4.
        service.updateContlistGoodsStateForPlat("591197526966321228", Collections.singletonList(goodsId), 4);
        assertEquals(4, service.getContlistGoodsByCode(tenantCode, "A").getDataState());
    }
}
