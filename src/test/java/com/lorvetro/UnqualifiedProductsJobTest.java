/*
 * Checks a job that copies failing products into the unqualified-product table from two sources,
 * and later marks them passed. The first source is MES test records in product_code_info; the
 * second is process reports in zk_product_report together with their alarms. Each test seeds rows
 * through the service's endpoints or plain SQL, runs the job directly, and reads the imported rows
 * back by bar code. The job keeps one watermark per source in timed_task row 1, so each test picks
 * its ids above the current maximum to be sure the job sees them.
 */
package com.lorvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvetro.utils.job.MESUnqualifiedProductsJob;

import java.util.List;

import org.junit.Test;

public class UnqualifiedProductsJobTest extends ServiceTestBase {

    private static final String UNQUALIFIED = "mes-4.5/unqualifiedProductRestServer/";

    private static void runJob() throws Exception {
        // Runs one pass of the job in this thread, with a null job context.
        new MESUnqualifiedProductsJob().execute(null);
    }

    private static long highestMesRecordId() throws Exception {
        // Ids are stored as text, so they are cast to numbers before taking the maximum; an empty
        // table gives 0.
        return Long.parseLong(value("SELECT IFNULL(MAX(CAST(work_procedure_id AS UNSIGNED)), 0) FROM product_code_info"));
    }

    private static JSONArray imported(String bar) throws Exception {
        // Answers every imported row for one bar code; an empty array means nothing was imported.
        return post(UNQUALIFIED + "byCondition", row("productBarCode", bar)).getJSONArray("content");
    }

    private static void mesRecord(String code, String material, String procedure, long id, String result) throws Exception {
        // All records share bill N7, which the job copies into workBillNo.
        create("productCodeInfoRestServer", row("productCode", code, "materialCode", material, "procedureName", procedure,
                "billId", "7", "billNo", "N7", "workProcedureId", String.valueOf(id), "testResult", result));
    }

    private static long processRecord(String plId, String bar, String result) throws Exception {
        // Process reports are written with SQL, all on procedure 3, named Burn-in, with batch ZB;
        // that batch shows up as the imported row's workBillNo.
        sql("INSERT INTO zk_product_report (id, pl_id, wp_id, wp_name, wpd_batch, wpd_bar, wpd_result) VALUES (?, ?, 3, 'Burn-in', 'ZB', ?, ?)",
                unique("R"), plId, bar, result);
        // Answers the largest wpd_id, taken as the id of the row just inserted.
        return Long.parseLong(value("SELECT MAX(wpd_id) FROM zk_product_report"));
    }

    @Test
    public void jobImportsFailedProductsOnceAndMarksThemPassedLater() throws Exception {
        // Adding a million keeps these ids above any watermark left by earlier runs; with a
        // current maximum of 500 the records get 1000500 to 1000504.
        long start = highestMesRecordId() + 1_000_000;
        String material = unique("MC");
        String procedure = unique("ICT");
        String productId = create("productRestServer", row("productCode", material, "productName", "Box"));
        String procedureId = create("procedureRestServer", row("procedureName", procedure));
        String failed = unique("X");
        String passed = unique("Y");
        mesRecord(failed, material, procedure, start, "FAIL");
        mesRecord(passed, material, procedure, start + 1, "PASS");
        // a procedure with no `procedure` row: imported without one, and must not stop the job
        String unknownProcedure = unique("GONE");
        String failedUnknown = unique("U");
        mesRecord(failedUnknown, material, unknownProcedure, start + 2, "FAIL");

        String plId = unique("PL");
        create("productRestServer", row("productName", "ZkBox", "plId", plId));
        String zkFailed = unique("Z");
        processRecord(plId, zkFailed, "FAIL");
        long alarmWpd = processRecord(plId, unique("Z"), "PASS");
        String alarmed = unique("A");
        // The alarm points at a passing report, yet its main bar must still be imported, as
        // checked below.
        sql("INSERT INTO zk_product_alarm (wpd_id, main_bar, alarm_state) VALUES (?, ?, '1')", alarmWpd, alarmed);
        // an imported product whose MES records are gone has no status, and the job goes on
        create("unqualifiedProductRestServer", row("productBarCode", unique("GONE"), "isPass", "0", "isAuto", "0"));

        runJob();
        // The second run must find nothing new, so each bar code appears only once below.
        runJob();
        JSONArray mes = imported(failed);
        assertEquals(1, mes.size());
        JSONObject row = mes.getJSONObject(0);
        assertEquals(List.of(productId, procedureId, "N7", "0", "0", "0"), List.of(row.getString("productId"), row.getString("procedureId"),
                row.getString("workBillNo"), row.getString("isPass"), row.getString("isAuto"), row.getString("unqualifiedCodeId")));
        // A passing MES record is not imported.
        assertEquals(0, imported(passed).size());
        JSONObject zk = imported(zkFailed).getJSONObject(0);
        assertEquals(List.of(plId, "3", "ZB", "0"), List.of(zk.getString("plId"), zk.getString("wpId"), zk.getString("workBillNo"), zk.getString("isPass")));
        assertEquals(1, imported(zkFailed).size());
        assertEquals(1, imported(alarmed).size());
        assertNull(imported(failedUnknown).getJSONObject(0).getString("procedureId"));
        // The MES watermark ends at the highest id seeded in the first phase, start + 2.
        assertEquals(String.valueOf(start + 2), value("SELECT max_work_procedure_id FROM timed_task WHERE id = '1'"));
        // The process watermark ends at the later of the two reports, the one the alarm points at.
        assertEquals(String.valueOf(alarmWpd), value("SELECT max_wpd_id FROM timed_task WHERE id = '1'"));

        // later passing records turn the imported products passed
        mesRecord(failed, material, procedure, start + 3, "PASS");
        mesRecord(failedUnknown, material, unknownProcedure, start + 4, "PASS");
        // A second, passing report for the same bar code.
        processRecord(plId, zkFailed, "PASS");
        runJob();
        assertEquals("1", imported(failed).getJSONObject(0).getString("isPass"));
        assertEquals("1", imported(failedUnknown).getJSONObject(0).getString("isPass"));
        assertEquals("1", imported(zkFailed).getJSONObject(0).getString("isPass"));
        // The alarmed bar code got no passing record, so it stays at 0.
        assertEquals("0", imported(alarmed).getJSONObject(0).getString("isPass"));
    }

    @Test
    public void recordsBelowTheWatermarkAreNotImported() throws Exception {
        long top = highestMesRecordId() + 10;
        mesRecord(unique("T"), unique("MC"), unique("ICT"), top, "PASS");
        runJob();
        String late = unique("L");
        // The first run moved the watermark to at least top, so a record at top - 5 is skipped
        // even though it was written later.
        mesRecord(late, unique("MC"), unique("ICT"), top - 5, "FAIL");
        runJob();
        assertEquals(0, imported(late).size());
    }

    @Test
    public void exportListsMatchingRowsWithNames() throws Exception {
        String bill = unique("N");
        String productId = create("productRestServer", row("productName", "Box"));
        String procedureId = create("procedureRestServer", row("procedureName", "ICT"));
        String faultId = create("faultCodeRestServer", row("code", "F1", "name", "Short"));
        create("unqualifiedProductRestServer", row("productBarCode", "U1", "productId", productId, "procedureId", procedureId,
                "workBillNo", bill, "unqualifiedCodeId", faultId, "isPass", "0", "isAuto", "1"));
        create("unqualifiedProductRestServer", row("productBarCode", "U2", "workBillNo", bill, "isPass", "1", "isAuto", "0"));

        // Filters by bill and isPass=0, so U2, which passed, is left out and only the header and
        // U1 remain.
        String[] lines = getText(UNQUALIFIED + "downLoad?workBillNo=" + bill + "&isPass=0").split("\n");
        assertEquals("产品条码\t产品名称\t工单号\t工序名称\t不良代码名称\t当前状态\t录入方式\t创建时间\t更新时间", lines[0]);
        assertEquals(2, lines.length);
        // A limit of -1 keeps trailing empty fields, so the blank last column still counts.
        String[] fields = lines[1].split("\t", -1);
        // Ids come back as names, while status and entry mode stay as the stored codes 0 and 1.
        assertEquals(List.of("U1", "Box", bill, "ICT", "Short", "0", "1"), List.of(fields).subList(0, 7));
        // The create time is filled with 19 characters, as a date with time to the second would
        // be, and the update time is empty.
        assertEquals(List.of(19, 0), List.of(fields[7].length(), fields[8].length()));
    }
}
