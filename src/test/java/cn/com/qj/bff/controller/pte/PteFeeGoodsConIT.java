/*
 * Drives the fee-goods endpoints over HTTP as a fresh user under a fresh tenant, and checks the
 * JSON replies and one exported file. save creates a record from any form fields and finds its id
 * by querying the returned code. Besides CRUD and state checks, the settlement list is tested by
 * seeding orders and promotion lines through the router, so its rows join fee goods with those
 * records. Error replies from that list are caught as server errors. The export is checked by
 * opening the written workbook.
 */
package cn.com.qj.bff.controller.pte;

import static cn.com.qj.bff.HttpTestSupport.post;
import static cn.com.qj.bff.HttpTestSupport.record;
import static cn.com.qj.bff.HttpTestSupport.seed;
import static cn.com.qj.bff.HttpTestSupport.signIn;
import static cn.com.qj.bff.HttpTestSupport.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.web.client.HttpServerErrorException;

/**
 * 分润商品：/web/pte/feeGoods 经服务路由替身
 */
class PteFeeGoodsConIT {

    private static final String URL = "/web/pte/feeGoods/";

    /**
     * The user code is unique per test because the export path is built from it, so one test's
     * file never overwrites another's.
     */
    private final String userCode = unique("u");

    private String cookie;

    @BeforeEach
    void signInAsNewTenant() {
        cookie = signIn(userCode, unique("T"));
    }

    /** 保存一条分润商品，返回其 feeGoodsId */
    private String save(String... keyValues) throws IOException {
        // Form fields are passed through unchanged, so a test chooses which columns to set.
        // dataObj in the reply is the generated fee-goods code.
        JsonNode saved = post(cookie, URL + "saveFeeGoods.json", keyValues);
        JsonNode page = post(cookie, URL + "queryFeeGoodsPage.json", "feeGoodsCode", saved.get("dataObj").asText());
        return page.get("list").get(0).get("feeGoodsId").asText();
    }

    private JsonNode get(String feeGoodsId) throws IOException {
        return post(cookie, URL + "getFeeGoods.json", "feeGoodsId", feeGoodsId);
    }

    @Test
    void saveAndQueryTenantPage() throws IOException {
        save("goodsName", "A");
        save("goodsName", "B");
        // With one row per page and two records, total is 2, and "B", the later save, heads page
        // 1, so the newest comes first.
        JsonNode page = post(cookie, URL + "queryFeeGoodsPage.json", "page", "1", "rows", "1");
        assertEquals(2, page.get("total").asInt());
        assertEquals("B", page.get("list").get(0).get("goodsName").asText());
    }

    @Test
    void getAndUpdate() throws IOException {
        String feeGoodsId = save("goodsName", "苹果", "pricesetNprice", "12.50");
        // The price is posted as the string "12.50" and read back as the number 12.5.
        assertEquals(12.5, get(feeGoodsId).get("pricesetNprice").asDouble());
        assertTrue(post(cookie, URL + "updateFeeGoods.json", "feeGoodsId", feeGoodsId, "goodsName", "梨").get("success").asBoolean());
        assertEquals("梨", get(feeGoodsId).get("goodsName").asText());
        // The update sent only goodsName, and the price stays 12.5, so fields left out are not
        // cleared.
        assertEquals(12.5, get(feeGoodsId).get("pricesetNprice").asDouble());
    }

    @Test
    void stateChangesCheckOldState() throws IOException {
        String feeGoodsId = save("goodsName", "A");
        assertTrue(post(cookie, URL + "updateFeeGoodsState.json", "feeGoodsId", feeGoodsId, "dataState", "2", "oldDataState", "0").get("success").asBoolean());
        // The state is now 2, so a change that expects 0 is refused and the state stays 2.
        assertFalse(post(cookie, URL + "updateFeeGoodsState.json", "feeGoodsId", feeGoodsId, "dataState", "3", "oldDataState", "0").get("success").asBoolean());
        assertEquals(2, get(feeGoodsId).get("dataState").asInt());
    }

    @Test
    void delete() throws IOException {
        String feeGoodsId = save("goodsName", "A");
        assertTrue(post(cookie, URL + "deleteFeeGoods.json", "feeGoodsId", feeGoodsId).get("success").asBoolean());
        // A deleted record reads back as an empty body, and deleting it again fails.
        assertTrue(get(feeGoodsId).isMissingNode());
        assertFalse(post(cookie, URL + "deleteFeeGoods.json", "feeGoodsId", feeGoodsId).get("success").asBoolean());
    }

    @Test
    void settlementListJoinsOrderAndPromotionLines() throws IOException {
        // Unique bill codes keep the seeded orders of one run apart from those of other runs.
        String first = unique("B");
        String second = unique("B");
        // Each fee good carries its order's bill code, plus a goods line code made of the bill
        // code and "-1", which links it to promotion lines.
        save("contractBillcode", first, "contractGoodsCode", first + "-1", "pricesetNprice", "100");
        save("contractBillcode", second, "contractGoodsCode", second + "-1", "pricesetNprice", "30");
        // Orders are written straight through the router in one batch call, with no session.
        seed("oc.contract.saveContractBatch", "ocContractDomainList", Arrays.asList(
                record("contractBillcode", first, "faccountName", "张三", "contractInmoney", 80),
                record("contractBillcode", second, "faccountName", "李四", "refundMoney", 5)));
        // Both promotion lines belong to the first order's goods line, and the second order gets
        // none.
        seed("pte.balanceopPmgoodslist.saveBalanceopPmgoodslistBatch", "list", Arrays.asList(
                record("contractGoodsCode", first + "-1", "contractSettlType", "coupon", "contractSettlBlance", 8, "contractPmgoodsPmoney", 12.5),
                record("contractGoodsCode", first + "-1", "contractSettlType", "point", "contractSettlBlance", 2, "contractPmgoodsPmoney", 7.5)));

        JsonNode page = post(cookie, URL + "queryFeeGoodsPageBalance.json");
        assertEquals(2, page.get("total").asInt());
        // The second order's row comes first, so rows are listed newest first.
        JsonNode secondRow = page.get("list").get(0);
        JsonNode firstRow = page.get("list").get(1);
        assertEquals("张三", firstRow.get("faccountName").asText());
        assertEquals(first, firstRow.get("memberOrderNo").asText());
        assertEquals(2, firstRow.get("contractSettlType").size());
        // Balances from the two lines add up: 8 + 2 = 10. Their order inside the array is not
        // fixed, which is why the test sums them.
        assertEquals(10, firstRow.get("contractSettlBlance").get(0).asInt() + firstRow.get("contractSettlBlance").get(1).asInt());
        // Promotion money is summed over the lines: 12.5 + 7.5 = 20.0.
        assertEquals(20.0, firstRow.get("contractPmgoodsPmoney").asDouble());
        // 80.0 is the seeded contractInmoney of the first order and also its price 100 minus the
        // 20.0 of promotions.
        assertEquals(80.0, firstRow.get("contractSettlPmoney").asDouble());
        assertEquals("李四", secondRow.get("faccountName").asText());
        assertEquals(0, secondRow.get("contractSettlType").size());
        // With no promotion lines the settlement types are an empty array and the settled money is
        // JSON null.
        assertTrue(secondRow.get("contractSettlPmoney").isNull());
    }

    @Test
    void settlementListRefusesMissingPriceAndExcessPromotion() throws IOException {
        String billcode = unique("B");
        // The fee good is saved without pricesetNprice, so its unit price is empty.
        String feeGoodsId = save("contractBillcode", billcode, "contractGoodsCode", billcode + "-1");
        seed("pte.balanceopPmgoodslist.saveBalanceopPmgoodslist", "pteBalanceopPmgoodslistDomain",
                record("contractGoodsCode", billcode + "-1", "contractSettlType", "coupon", "contractPmgoodsPmoney", 50));
        // A fee good with promotion lines and no unit price makes the list fail with a 5xx whose
        // body carries the empty-price message.
        HttpServerErrorException noPrice = assertThrows(HttpServerErrorException.class, () -> post(cookie, URL + "queryFeeGoodsPageBalance.json"));
        assertTrue(noPrice.getResponseBodyAsString().contains("商品单价为空"));
        // A price of 40 is now below the 50 of promotion money, so the next query fails with the
        // abnormal price-promotion message.
        post(cookie, URL + "updateFeeGoods.json", "feeGoodsId", feeGoodsId, "pricesetNprice", "40");
        HttpServerErrorException excess = assertThrows(HttpServerErrorException.class, () -> post(cookie, URL + "queryFeeGoodsPageBalance.json"));
        assertTrue(excess.getResponseBodyAsString().contains("商品价格营销信息异常"));
    }

    @Test
    void exportWritesXlsUnderUserCode() throws IOException {
        save("feeGoodsCode", "F1", "goodsName", "苹果", "goodsOrdnum", "3");
        assertEquals(1, post(cookie, URL + "queryFeeGoodsExportPage.json").get("total").asInt());
        // The expected path is the temp directory, then qj-bff-export, then the user code, then
        // the sheet file name. The File only names the path and is opened after the export call.
        File file = new File(System.getProperty("java.io.tmpdir") + "/qj-bff-export/" + userCode + "/结算商品列表.xls");
        // With exportFlag=true the endpoint writes the file and answers with an empty body, not a
        // page.
        assertTrue(post(cookie, URL + "queryFeeGoodsExportPage.json", "exportFlag", "true").isMissingNode());
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
            Sheet sheet = workbook.getSheetAt(0);
            // Row 0 holds the column headers and row 1 the single saved record.
            assertEquals("分润商品编码", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("F1", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("苹果", sheet.getRow(1).getCell(4).getStringCellValue());
            // Column 8 holds goodsOrdnum as the text "3", so the cell is read as a string.
            assertEquals("3", sheet.getRow(1).getCell(8).getStringCellValue());
            // The last row index is 1, so the sheet has only the header and the one record.
            assertEquals(1, sheet.getLastRowNum());
        }
    }

    @Test
    void refusals() throws IOException {
        // Without an id get answers with an empty body, while delete and state change answer with
        // the message text "null".
        assertTrue(post(cookie, URL + "getFeeGoods.json").isMissingNode());
        assertEquals("null", post(cookie, URL + "deleteFeeGoods.json").get("msg").asText());
        assertEquals("null", post(cookie, URL + "updateFeeGoodsState.json", "dataState", "1").get("msg").asText());
        // A new tenant with no fee goods gets an empty body from the settlement list.
        assertTrue(post(cookie, URL + "queryFeeGoodsPageBalance.json").isMissingNode());
    }
}
