/*
 * Checks the central-control queries under the mes-4.5 prefix, with rows seeded through the create
 * helper or inserted straight into zk_product_report with SQL. The queries covered are material
 * look-ups, a product's bar-code view, the daily report per procedure and batch with its
 * not-passed list and tab-separated export, and paged test records with their export. Each test
 * keys its rows with unique values or a random far-future day, and its totals and exact lists are
 * asserted with those keys.
 */
package com.lorvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class CentralControlQueriesTest extends ServiceTestBase {

    private static final String ZK = "mes-4.5/";

    /** A day no other run uses, as yyyy-MM-dd. */
    private static String freshDay() {
        // nextInt(7000) gives years 2100 to 9099, always four digits, so "-06" occurs only in the
        // day part and callers can swap it with replace; for example 2345-05-06 becomes
        // 2345-05-07.
        return (2100 + ThreadLocalRandom.current().nextInt(7000)) + "-05-06";
    }

    /**
     * Each row gets its own id, the fixed product name Box and client number BX-1, and the
     * procedure name "WP" + wpId, so wpId "2" shows up as WP2 in the report pages and the export.
     */
    private static void processRecord(String plId, String wpId, String batch, String bar, String result, String time) throws Exception {
        sql("INSERT INTO zk_product_report (id, pl_id, pl_name, pl_client_number, wp_id, wp_name, wpd_batch, wpd_bar, wpd_result, create_time)"
                + " VALUES (?, ?, 'Box', 'BX-1', ?, ?, ?, ?, ?, ?)", unique("R"), plId, wpId, "WP" + wpId, batch, bar, result, time);
    }

    /**
     * Two material rows share the material bar and plId and differ only in mutBar and dmBatch. The
     * bar look-up finds one row, plId with batch D1 narrows to the first, and the area query by
     * material bar and pmiNumber finds both. The name list is expected to hold Cell once, although
     * two rows carry it.
     */
    @Test
    public void materialLookUps() throws Exception {
        String bar = unique("MUT");
        String materialBar = unique("MAT");
        String plId = unique("PL");
        create("zkMaterialRestServer", row("mutBar", bar, "materialBar", materialBar, "pmiNumber", "N1", "pmiName", "Cell", "plId", plId, "dmBatch", "D1"));
        create("zkMaterialRestServer", row("mutBar", unique("MUT"), "materialBar", materialBar, "pmiNumber", "N1", "pmiName", "Cell", "plId", plId, "dmBatch", "D2"));

        assertEquals(List.of(materialBar), column(get(ZK + "zkMaterialRestServer/findMaterialByBar?mutBar=" + bar).getJSONArray("content"), "materialBar"));
        assertEquals(List.of(bar), column(post(ZK + "zkMaterialRestServer/findMaterialByPlIdAndBatch", row("plId", plId, "dmBatch", "D1")).getJSONArray("content"), "mutBar"));
        assertEquals(2, post(ZK + "zkMaterialRestServer/findMaterialArea", row("materialBar", materialBar, "pmiNumber", "N1")).getJSONArray("content").size());
        List<String> names = column(get(ZK + "zkMaterialRestServer/findPmiName").getJSONArray("content"), "pmiName");
        assertEquals(1, names.stream().filter("Cell"::equals).count());
    }

    /**
     * Three product rows for one bar split the hardware info from two software versions. The view
     * reads hvInfo from the row that has it and joins every software version after a '|' into
     * "|V1|V2". It takes the box number from the packing row and lists the zk_product_report
     * records as detailInfo.
     */
    @Test
    public void productByBarJoinsHardwareSoftwareBoxAndRecords() throws Exception {
        String bar = unique("BR");
        create("zkProductRestServer", row("drBar", bar, "hvInfo", "HW2", "plName", "Box", "billNo", "N1", "createTime", "2026-01-01T00:00:00"));
        create("zkProductRestServer", row("drBar", bar, "svInfo", "V1", "createTime", "2026-01-02T00:00:00"));
        create("zkProductRestServer", row("drBar", bar, "svInfo", "V2", "createTime", "2026-01-03T00:00:00"));
        create("zkPackingRestServer", row("brBar", bar, "boxItem", "BOX-9", "createTime", "2026-01-04T00:00:00"));
        processRecord(unique("PL"), "1", "D1", bar, "PASS", "2026-01-05 00:00:00");

        JSONObject product = get(ZK + "zkProductRestServer/findProductByBar?brBar=" + bar).getJSONObject("content");
        JSONObject info = product.getJSONObject("barCodeInfo");
        assertEquals("HW2", info.getString("hvInfo"));
        assertEquals("|V1|V2", info.getString("svInfo"));
        assertEquals("BOX-9", info.getString("boxItem"));
        assertEquals(List.of("PASS"), column(product.getJSONArray("detailInfo"), "wpdResult"));
        assertEquals(List.of("BOX-9"), column(get(ZK + "zkPackingRestServer/findPackInfoByBar?brBar=" + bar).getJSONArray("content"), "boxItem"));

        // no software rows and no box: empty versions, no box number
        String bare = unique("BR");
        create("zkProductRestServer", row("drBar", bare, "hvInfo", "HW1"));
        JSONObject bareInfo = get(ZK + "zkProductRestServer/findProductByBar?brBar=" + bare).getJSONObject("content").getJSONObject("barCodeInfo");
        // With no software rows the joined versions come back as an empty string, not null, while
        // a missing box stays null.
        assertEquals("", bareInfo.getString("svInfo"));
        assertNull(bareInfo.getString("boxItem"));
    }

    /**
     * Worked numbers for the WP1/B1 group: inside the day b1 and b2 pass and b3 fails, and b0
     * passes on the next day. The group therefore counts 3 passed (b1, b2, b0), 1 not passed and 4
     * in all. WP2/B1 and WP1/B2 each add one passed record, which gives three groups.
     */
    @Test
    public void dailyReportCountsPassedAndNotPassedPerProcedureAndBatch() throws Exception {
        String day = freshDay();
        String plId = unique("PL");
        processRecord(plId, "1", "B1", "b1", "PASS", day + " 08:00:00");
        processRecord(plId, "1", "B1", "b2", "PASS", day + " 08:01:00");
        processRecord(plId, "1", "B1", "b3", "FAIL", day + " 08:02:00");
        processRecord(plId, "1", "B2", "b4", "PASS", day + " 09:00:00");
        processRecord(plId, "2", "B1", "b5", "PASS", day + " 08:03:00");
        // outside the dates, but of a batch produced in them: counted with the whole batch
        processRecord(plId, "1", "B1", "b0", "PASS", day.replace("-06", "-07") + " 08:00:00");
        // The window covers one whole day, from 00:00:00 to 23:59:59 of that date.
        Map<String, Object> dates = row("startDate", day + " 00:00:00", "endDate", day + " 23:59:59");

        // Pages of size one walk the groups in the order WP1/B1, WP2/B1, WP1/B2, whose first times
        // are 08:00, 08:03 and 09:00, so page N holds only the Nth group.
        JSONObject first = page("zkProductReportServer/zkProductDailyInfo", 1, 1, dates);
        assertEquals(3, first.getIntValue("total"));
        JSONArray rows = first.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals("B1", rows.getJSONObject(0).getString("wpdBatch"));
        assertEquals(3, rows.getJSONObject(0).getIntValue("count"));
        assertEquals(1, rows.getJSONObject(0).getIntValue("countNoPass"));
        assertEquals(4, rows.getJSONObject(0).getIntValue("productCount"));
        assertEquals(List.of("WP2"), column(page("zkProductReportServer/zkProductDailyInfo", 2, 1, dates).getJSONArray("rows"), "wpName"));
        assertEquals(List.of("B2"), column(page("zkProductReportServer/zkProductDailyInfo", 3, 1, dates).getJSONArray("rows"), "wpdBatch"));

        // The not-passed list is asked by plId and batch only, with no procedure, and b3 is the
        // only failing record in batch B1.
        JSONArray notPassed = post(ZK + "zkProductReportServer/zkNotPassProductInfo", row("plId", plId, "wpdBatch", "B1")).getJSONArray("content");
        assertEquals(List.of("b3"), column(notPassed, "wpdBar"));

        // %20 encodes the space in the end time, while the start date is sent as a bare date. The
        // body is a header line followed by one tab-separated line per group.
        String[] lines = getText(ZK + "zkProductReportServer/downLoad?startDate=" + day + "&endDate=" + day + "%2023:59:59").split("\n");
        assertEquals("产品\t工单号\t工序\t产品型号\t生产总数\t合格数\t不合格数\t开始时间", lines[0]);
        // After the product and client number come total, passed, not passed and start time. The
        // start time of WP1/B1 is 08:00 of the asked day, not b0's 08:00 of the next day, although
        // b0 is counted in its totals.
        assertEquals(List.of("Box\tB1\tWP1\tBX-1\t4\t3\t1\t" + day + " 08:00:00", "Box\tB1\tWP2\tBX-1\t1\t1\t0\t" + day + " 08:03:00", "Box\tB2\tWP1\tBX-1\t1\t1\t0\t" + day + " 09:00:00"),
                List.of(lines).subList(1, lines.length));

        // a batch with a quote in it is reported like any other
        String quoted = day.replace("-06", "-09");
        // The batch O'B is recorded three days after the first day, so its one-day page holds only
        // this record.
        processRecord(plId, "1", "O'B", "q1", "FAIL", quoted + " 08:00:00");
        JSONObject quotedPage = page("zkProductReportServer/zkProductDailyInfo", 1, 10, row("startDate", quoted + " 00:00:00", "endDate", quoted + " 23:59:59"));
        assertEquals(1, quotedPage.getIntValue("total"));
        assertEquals(List.of("O'B"), column(quotedPage.getJSONArray("rows"), "wpdBatch"));

        // a day with no records: no rows, and an export of the header alone
        String empty = day.replace("-06", "-10");
        // The start date here has no time part, unlike the other windows in this test.
        assertEquals(0, page("zkProductReportServer/zkProductDailyInfo", 1, 10, row("startDate", empty, "endDate", empty + " 23:59:59")).getJSONArray("rows").size());
        // trim drops the trailing line break so that the body can be compared with the header line
        // of the first export.
        assertEquals(lines[0], getText(ZK + "zkProductReportServer/downLoad?startDate=" + empty + "&endDate=" + empty + "%2023:59:59").trim());
    }

    /**
     * Labels L1, L2 and L3 are created at 10:01, 10:02 and 10:03 of a fresh day, with the minute
     * taken from the label's digit.
     */
    @Test
    public void testRecordsArePagedAndExportedWithTheirTime() throws Exception {
        String plId = unique("PL");
        String day = freshDay();
        for (String label : new String[] {"L1", "L2", "L3"}) {
            create("zkProductTestServer", row("preProduct", plId, "preLabel", label, "preBatch", "D1", "preType", "1", "mName", "S1", "userName", "op",
                    "preChannel", 3, "preResult", "PASS", "priData", "5", "tiName", "V", "priResult", "PASS", "tiStandard", "5", "tiUpper", "6",
                    "tiLower", "4", "tiUnit", "V", "createTime", day + "T10:0" + label.charAt(1) + ":00"));
        }
        // Page 2 of size 2 holds only the third of the three records that match plId and preType
        // 1, which is L3.
        JSONObject second = page("zkProductTestServer/zkProductTestInfo", 2, 2, row("plId", plId, "preType", "1"));
        assertEquals(3, second.getIntValue("total"));
        assertEquals(List.of("L3"), column(second.getJSONArray("rows"), "preLabel"));
        // Filtering bs by L2 leaves a single record.
        assertEquals(1, page("zkProductTestServer/zkProductTestInfo", 1, 10, row("plId", plId, "bs", "L2")).getIntValue("total"));

        // The end time 10:02:30 falls between L2 and L3, so the export holds the header plus L1
        // and L2, three lines in all.
        String[] lines = getText(ZK + "zkProductTestServer/downLoad?plId=" + plId + "&batchNo=D1&startDate=" + day + "&endDate=" + day + "%2010:02:30").split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[0].startsWith("工作站\t条码\t批次"));
        // The row's time is written with a space between date and time, although it was created
        // with a T.
        assertEquals("S1\tL1\tD1\top\t1\t" + day + " 10:01:00\t3\tPASS\t5\tV\tPASS\t5\t6\t4\tV", lines[1]);
    }
}
