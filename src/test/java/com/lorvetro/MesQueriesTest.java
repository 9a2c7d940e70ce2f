/*
 * Covers the MES query endpoints under mes-4.5: case look-ups and their blank-parameter failures,
 * and code relations grouped by serial id. It also covers a code's bar-code view with BOM versions
 * gathered through child versions, paged and exported test results, batch searches, and daily
 * figures joined with unqualified products. Last come the safety counts per month and per
 * April-to-March year. Rows are seeded with create or with direct SQL into bom_item and keyed by
 * unique values, random ids or far-future years, and the expected totals count only this test's
 * rows.
 */
package com.lorvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.Test;

public class MesQueriesTest extends ServiceTestBase {

    private static final String MES = "mes-4.5/";

    /**
     * The same case must come back whether it is asked by its number, by a product code whose row
     * names the case, or by the bill number. The query string is the assertion message, so a
     * failure shows which look-up broke.
     */
    @Test
    public void caseLookUpsByCaseProductCodeAndBill() throws Exception {
        String caseNum = unique("K");
        String billNo = unique("N");
        String code = unique("C");
        create("caseInfoRestServer", row("caseNum", caseNum, "billNo", billNo, "packNum", "5"));
        create("productCodeInfoRestServer", row("productCode", code, "caseNum", caseNum));
        for (String query : new String[] {"caseInfoByCaseNum?caseNum=" + caseNum, "caseInfoByProductCode?productCode=" + code, "caseInfoByBillNo?billNo=" + billNo}) {
            JSONArray cases = get(MES + "caseInfoRestServer/" + query).getJSONArray("content");
            assertEquals(query, List.of(caseNum), column(cases, "caseNum"));
        }
    }

    @Test
    public void blankParameterIsAnsweredWithItsFailMessage() throws Exception {
        // An empty parameter still gets an answer, but with status fail and a message naming the
        // missing value, one message for each endpoint.
        JSONObject answer = get(MES + "caseInfoRestServer/caseInfoByCaseNum?caseNum=");
        assertEquals("fail", answer.getString("status"));
        assertEquals("请指定包装箱号", answer.getString("message"));
        assertEquals("请指定产品条码", get(MES + "matchRelationInfoRestServer/matchRelations?productBarCode=").getString("message"));
    }

    @Test
    public void matchRelationsFollowTheSerialIdOfTheCode() throws Exception {
        // serial serves both as the procedure's id, as a string, and as the relations'
        // productSerialId and procedureId, as numbers.
        int serial = ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);
        String procedureId = String.valueOf(serial);
        create("procedureRestServer", row("id", procedureId, "procedureName", "PACK"));
        String a = unique("A");
        String b = unique("B");
        // Codes a and b both carry procedure serial, with code types 1 and 2, and only a carries
        // user 9.
        create("codeRelateRestServer", row("productCode", a, "productSerialId", serial, "procedureId", serial, "codeType", 1, "userId", 9, "operatorDate", "2026-01-01"));
        create("codeRelateRestServer", row("productCode", b, "productSerialId", serial, "procedureId", serial, "codeType", 2, "operatorDate", "2026-01-02"));
        // ids that equal the relations' procedure numbers only when compared as numbers
        create("procedureRestServer", row("id", procedureId + "a", "procedureName", "OTHER"));
        // The procedures with id serial + "a" and with a unique id are named OTHER. The assertions
        // expect PACK, so neither of them may be picked for the relations' procedure number.
        create("procedureRestServer", row("id", unique("F"), "procedureName", "OTHER"));
        String c = unique("C");
        // c shares the serial id but has no procedureId, so its relation shows no procedure name.
        create("codeRelateRestServer", row("productCode", c, "productSerialId", serial, "codeType", 3, "operatorDate", "2026-01-03"));
        // data holds only the asked code's own relation, with its procedure, its code type as
        // barType and its user as operator. relation lists every code with the same serial id,
        // here a, b and c in that order.
        JSONObject result = get(MES + "matchRelationInfoRestServer/matchRelations?productBarCode=" + a).getJSONObject("content");
        JSONObject data = result.getJSONArray("data").getJSONObject(0);
        assertEquals(1, result.getJSONArray("data").size());
        assertEquals("PACK", data.getString("procedureName"));
        assertEquals("1", data.getString("barType"));
        assertEquals("9", data.getString("operator"));
        assertEquals(List.of(a, b, c), column(result.getJSONArray("relation"), "productBarCode"));
        assertEquals(Arrays.asList("PACK", "PACK", null), column(result.getJSONArray("relation"), "procedureName"));
        // Asking by c also gives one data entry, so a relation without a procedure still counts as
        // the code's own.
        assertEquals(1, get(MES + "matchRelationInfoRestServer/matchRelations?productBarCode=" + c).getJSONObject("content").getJSONArray("data").size());
    }

    /**
     * The two rows for one code split into a registration row, which carries the BOM version, and
     * a procedure row, which becomes detailInfo.
     */
    @Test
    public void barCodeInfoWalksTheBomVersionsOfChildVersions() throws Exception {
        String code = unique("C");
        String top = unique("V");
        String child = unique("V");
        String grandChild = unique("V");
        create("productCodeInfoRestServer", row("productCode", code, "materialName", "BOX", "bomVersion", top, "billNo", "N1"));
        create("productCodeInfoRestServer", row("productCode", code, "workProcedureId", "1", "procedureName", "ICT", "testResult", "PASS"));
        // top holds APP 1.0 and points at child; child holds FW 2.0 and MAIN P1 and points at
        // grandChild, which holds SUB P2. Joined as name_version with '|', the software gives
        // APP_1.0|FW_2.0 and the PCBA gives MAIN_P1|SUB_P2, so the walk reaches two levels below
        // the top.
        sql("INSERT INTO bom_item (bom_version, material_name, soft_version) VALUES (?, 'APP', '1.0')", top);
        sql("INSERT INTO bom_item (bom_version, child_version) VALUES (?, ?)", top, child);
        sql("INSERT INTO bom_item (bom_version, material_name, soft_version) VALUES (?, 'FW', '2.0')", child);
        sql("INSERT INTO bom_item (bom_version, material_name, pcba_version) VALUES (?, 'MAIN', 'P1')", child);
        sql("INSERT INTO bom_item (bom_version, child_version) VALUES (?, ?)", child, grandChild);
        sql("INSERT INTO bom_item (bom_version, material_name, pcba_version) VALUES (?, 'SUB', 'P2')", grandChild);

        JSONObject info = get(MES + "productCodeInfoRestServer/barCodeInfo?productCode=" + code).getJSONObject("content");
        JSONArray registration = info.getJSONArray("barCodeInfo");
        // Only the registration row is listed in barCodeInfo, although two rows share the code.
        assertEquals(1, registration.size());
        assertEquals("BOX", registration.getJSONObject(0).getString("materialName"));
        assertEquals("APP_1.0|FW_2.0", registration.getJSONObject(0).getString("softwareInfo"));
        assertEquals("MAIN_P1|SUB_P2", registration.getJSONObject(0).getString("pcbaVersion"));
        assertEquals(List.of("ICT"), column(info.getJSONArray("detailInfo"), "procedureName"));
    }

    @Test
    public void testResultsArePagedFilteredAndExported() throws Exception {
        int productId = ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);
        String code = unique("C");
        // putAll changes the map that row returns, so base is reused three times: ICT PASS on day
        // one, ICT FAIL on day two, then FCT with a new code that keeps FAIL and day two.
        Map<String, Object> base = row("productId", productId, "barCode", code, "procedureName", "ICT", "cnName", "op", "tiName", "V",
                "itemData", "5", "tiStandard", "5", "tiUpper", "6", "tiLower", "4", "stationName", "S1", "channelNo", 2, "billNo", "N1");
        base.putAll(row("operDate", "2100-01-01T08:00:00", "testResult", "PASS"));
        create("productTestResultRestServer", base);
        base.putAll(row("operDate", "2100-01-02T08:00:00", "testResult", "FAIL"));
        create("productTestResultRestServer", base);
        base.putAll(row("procedureName", "FCT", "barCode", unique("C")));
        create("productTestResultRestServer", base);

        // Both ICT rows match and are shown one per page, so the total is 2 with one row.
        JSONObject ict = page("productTestResultRestServer/findByQuery", 1, 1, row("productId", productId, "procedureName", "ICT"));
        assertEquals(2, ict.getIntValue("total"));
        assertEquals(1, ict.getJSONArray("rows").size());
        // The window from 2100-01-02 to 2100-01-03 keeps only the FAIL row of day two.
        assertEquals(1, page("productTestResultRestServer/findByQuery", 1, 10,
                row("productId", productId, "procedureName", "ICT", "startTime", "2100-01-02", "endTime", "2100-01-03")).getIntValue("total"));
        // range FAIL matches the second ICT row and the FCT row, which kept FAIL from the map.
        assertEquals(2, page("productTestResultRestServer/findByQuery", 1, 10, row("productId", productId, "range", "FAIL")).getIntValue("total"));
        // The code's own rows come back in the order PASS, FAIL; the FCT row has a different code.
        JSONObject byCode = page("productCodeInfoRestServer/findByproductCode", 1, 10, row("productCode", code));
        assertEquals(2, byCode.getIntValue("total"));
        assertEquals(List.of("PASS", "FAIL"), column(byCode.getJSONArray("rows"), "testResult"));

        // The export holds the header plus the two ICT rows, and procedureName leaves out the FCT
        // row.
        String[] lines = getText(MES + "productTestResultRestServer/downLoad?productId=" + productId + "&procedureName=ICT").split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[0].startsWith("条码\t生产时间"));
        // Columns in order: code, time with a space instead of T, operator, item name, data,
        // result, standard, upper, lower, procedure, station, channel and bill.
        assertEquals(code + "\t2100-01-01 08:00:00\top\tV\t5\tPASS\t5\t6\t4\tICT\tS1\t2\tN1", lines[1]);
    }

    @Test
    public void batchSearchesPageWithTotalsAgreeingWithRows() throws Exception {
        String code = unique("C");
        String bill = unique("N");
        String material = unique("M");
        // Each condition below matches two of the three rows. The code matches rows one and two,
        // the bill matches rows one and three, and the material with MB1 matches rows one and two.
        create("productBatchSearchRestServer", row("productCode", code, "billNo", bill, "materialId", material, "materialBatchNo", "MB1"));
        create("productBatchSearchRestServer", row("productCode", code, "billNo", unique("N"), "materialId", material, "materialBatchNo", "MB1"));
        create("productBatchSearchRestServer", row("productCode", unique("C"), "billNo", bill, "materialId", material, "materialBatchNo", "MB2"));
        String path = "productBatchSearchRestServer/";
        for (Map<String, Object> condition : List.of(row("productCode", code), row("billNo", bill), row("materialId", material, "materialBatchNo", "MB1"))) {
            // The endpoint is chosen from the condition's keys; only the third condition lacks
            // both productCode and billNo, so it goes to findByBatchUse.
            String endpoint = condition.containsKey("productCode") ? "findByProductCode" : condition.containsKey("billNo") ? "findByBillNo" : "findByBatchUse";
            assertEquals(endpoint, 2, page(path + endpoint, 1, 10, condition).getJSONArray("rows").size());
            // Page 2 of size 1 must report the same total as the row count of the full list, 2,
            // and hold one row.
            JSONObject second = page(path + endpoint, 2, 1, condition);
            assertEquals(endpoint, 2, second.getIntValue("total"));
            assertEquals(endpoint, 1, second.getJSONArray("rows").size());
        }
        // findByAll answers with a bare JSON array, not an object with content, so the body is
        // parsed directly. Exactly the three rows created here carry this material.
        JSONArray all = JSON.parseArray(getText(MES + path + "findByAll"));
        assertEquals(3, column(all, "materialId").stream().filter(material::equals).count());
    }

    @Test
    public void dailyInfoAddsTheUnqualifiedProductsOfBillAndProcedure() throws Exception {
        String billId = unique("B");
        String billNo = unique("N");
        // Years fall between 2100 and 2799.
        String day = (2100 + ThreadLocalRandom.current().nextInt(700)) + "-03-04";
        create("productDailyInfoRestServer", row("billId", billId, "billNo", billNo, "procedureId", "P1", "procedureName", "ICT", "productName", "BOX",
                "bomVersion", "1.0", "productCount", 8, "allPass", "8", "operDate", day + "T10:00:00", "billDate", day + "T09:00:00"));
        // no not-pass count yet: stored empty
        create("productDailyInfoRestServer", row("billId", billId, "billNo", billNo, "procedureId", "P2", "notPass", "", "operDate", day + "T11:00:00"));
        // Two unqualified products are recorded for this bill and procedure P1, and none for P2.
        for (String bar : new String[] {"U1", "U2"}) {
            create("unqualifiedProductRestServer", row("workBillId", billId, "procedureId", "P1", "productBarCode", bar));
        }

        // Worked numbers: the P1 row reports notPass 2 and productCount 10, which is its own 8
        // plus the 2 unqualified products. The empty notPass of the P2 row comes back as 0.
        JSONObject first = page("productDailyInfoRestServer/productDailyInfo", 1, 1, row("billNo", billNo));
        assertEquals(2, first.getIntValue("total"));
        JSONObject daily = first.getJSONArray("rows").getJSONObject(0);
        assertEquals("2", daily.getString("notPass"));
        assertEquals(10, daily.getIntValue("productCount"));
        assertEquals("0", page("productDailyInfoRestServer/productDailyInfo", 2, 1, row("billNo", billNo)).getJSONArray("rows").getJSONObject(0).getString("notPass"));

        // The not-passed list is sorted before the comparison, because its order is not asserted.
        JSONArray notPassed = post(MES + "productDailyInfoRestServer/notPassProductInfo", row("billId", billId, "procedureId", "P1")).getJSONArray("content");
        assertEquals(List.of("U1", "U2"), column(notPassed, "barCode").stream().sorted().collect(Collectors.toList()));

        // The window ends at 10:30, so the P2 row at 11:00 is left out and one data line follows
        // the header.
        String[] lines = getText(MES + "productDailyInfoRestServer/downLoad?startTime=" + day + "%2000:00:00&endTime=" + day + "%2010:30:00").split("\n");
        // In the data line, the BOM version is written with a leading apostrophe as '1.0, and the
        // start time is the bill date 09:00 rather than the operation time 10:00.
        assertEquals(2, lines.length);
        assertEquals("工单号\t产品\t工序\tBOM版本\t生产总数\t合格数\t不合格数\t开始时间", lines[0]);
        // the time window bounds the unqualified products too: those were recorded today
        assertEquals(billNo + "\tBOX\tICT\t'1.0\t8\t8\t0\t" + day + " 09:00:00", lines[1]);
    }

    @Test
    public void safeYearRunsFromAprilToMarch() throws Exception {
        // Years fall between 3000 and 7999, and each entry below gives year, month, day and
        // isSafe.
        int year = 3000 + ThreadLocalRandom.current().nextInt(5000);
        // For February of year the span runs from April of year-1 to March of year. It covers 1
        // May and 3 and 5 February but not 2 March of year-1, so countYear is 2 for the two days
        // with isSafe "0" and countMonth is 1 for the February one of them. For May the span
        // starts in April of year, so only 4 April counts and May has none.
        Object[][] days = {{year - 1, 3, 2, "0"}, {year - 1, 5, 1, "0"}, {year, 2, 3, "0"}, {year, 2, 5, "1"}, {year, 4, 4, "0"}};
        for (Object[] d : days) {
            create("safeQualityInfoRestServer", row("dayYear", d[0], "dayMonth", d[1], "day", d[2], "isSafe", d[3]));
        }
        JSONObject february = get(MES + "safeQualityInfoRestServer/countInfo?dayYear=" + year + "&dayMonth=2").getJSONObject("content");
        assertEquals(2, february.getIntValue("countYear"));
        assertEquals(1, february.getIntValue("countMonth"));
        JSONObject may = get(MES + "safeQualityInfoRestServer/countInfo?dayYear=" + year + "&dayMonth=5").getJSONObject("content");
        assertEquals(1, may.getIntValue("countYear"));
        assertEquals(0, may.getIntValue("countMonth"));

        // The six months end at the asked month and run backwards, newest first, written as
        // year/month without padding. The February entry lists day 3, which has isSafe "0", under
        // safe and day 5, which has isSafe "1", under unSafe.
        JSONArray months = get(MES + "safeQualityInfoRestServer/getSafeInfo?datetime=" + year + "-03").getJSONArray("content");
        assertEquals(List.of(year + "/3", year + "/2", year + "/1", (year - 1) + "/12", (year - 1) + "/11", (year - 1) + "/10"), column(months, "date"));
        assertEquals(List.of(3), months.getJSONObject(1).getJSONArray("safe").toJavaList(Integer.class));
        assertEquals(List.of(5), months.getJSONObject(1).getJSONArray("unSafe").toJavaList(Integer.class));
    }
}
