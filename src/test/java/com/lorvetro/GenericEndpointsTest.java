/*
 * Drives the generic creating, updating, byCondition, byPage, deleting and get-by-id endpoints of
 * mes-4.5 resources through a bill's whole life. It then checks rules of single resources: the
 * required fields of a work instruction, the status a machine exception gets on create and on
 * update, and the fixed answer of the cluster-node start call. It also checks the filtered product
 * and procedure lists. Record ids come from the content field of each creating answer.
 */
package com.lorvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Test;

public class GenericEndpointsTest extends ServiceTestBase {

    private static final String BILL = "mes-4.5/billRestServer/";

    /**
     * Two bills share one billNo and differ in amount, so byCondition must match all given fields
     * together, and byPage sees exactly two rows.
     */
    @Test
    public void recordLifeCycleThroughTheGenericEndpoints() throws Exception {
        String billNo = unique("B");
        String id = post(BILL + "creating", Map.of("billNo", billNo, "billAmount", "10")).getString("content");
        String other = post(BILL + "creating", Map.of("billNo", billNo, "billAmount", "20")).getString("content");
        assertNotNull(id);
        assertEquals(billNo, get(BILL + id).getJSONObject("content").getString("billNo"));

        // Only the id and the amount are sent; the assertions expect billNo to be kept and
        // updateDate to be filled, so updating leaves unsent fields as they were.
        post(BILL + "updating", Map.of("id", id, "billAmount", "11"));
        JSONObject updated = get(BILL + id).getJSONObject("content");
        assertEquals("11", updated.getString("billAmount"));
        assertEquals(billNo, updated.getString("billNo"));
        assertNotNull(updated.get("updateDate"));

        JSONArray found = post(BILL + "byCondition", Map.of("billNo", billNo, "billAmount", "20")).getJSONArray("content");
        assertEquals(1, found.size());
        assertEquals(other, found.getJSONObject(0).getString("id"));

        // Page 2 of size 1 over the two matches gives a total of 2 with one row.
        JSONObject page = post(BILL + "byPage", Map.of("pageNum", 2, "pageSize", 1, "condition", Map.of("billNo", billNo)));
        assertEquals(2, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("rows").size());

        get(BILL + "deleting?ids=" + id + "," + other);
        // After the comma-separated delete, a get by id answers with no content and the condition
        // query finds nothing.
        assertNull(get(BILL + id).get("content"));
        assertEquals(0, post(BILL + "byCondition", Map.of("billNo", billNo)).getJSONArray("content").size());
    }

    /**
     * A body carrying only the name is refused with HTTP 400, and the byCondition check shows that
     * no row was stored under that name.
     */
    @Test
    public void creatingRefusesAWorkInstructionWithoutItsRequiredFields() throws Exception {
        String name = unique("WI");
        assertEquals(400, send("POST", "mes-4.5/workInstructionRestServer/creating", "{\"name\":\"" + name + "\"}").statusCode());
        assertEquals(0, post("mes-4.5/workInstructionRestServer/byCondition", Map.of("name", name)).getJSONArray("content").size());
    }

    @Test
    public void machineExceptionIsOpenedAtCreationAndClosedAtUpdate() throws Exception {
        // The statuses sent by the client, "9" and later "0", are not kept. Creation stores 0 with
        // a createDate and no updateDate, and an update stores 1 and sets updateDate.
        String path = "mes-4.5/mashineExceptionRestServer/";
        String id = post(path + "creating", Map.of("machineId", unique("M"), "status", "9")).getString("content");
        JSONObject created = get(path + id).getJSONObject("content");
        assertEquals("0", created.getString("status"));
        assertNotNull(created.get("createDate"));
        assertNull(created.get("updateDate"));

        post(path + "updating", Map.of("id", id, "status", "0"));
        JSONObject updated = get(path + id).getJSONObject("content");
        assertEquals("1", updated.getString("status"));
        assertNotNull(updated.get("updateDate"));
    }

    /**
     * The start call answers success with the string "false" as content for ids 1 and 2.
     */
    @Test
    public void clusterNodeStartAnswersFalse() throws Exception {
        JSONObject answer = get("dg/clusterNodeRestServer/start?ids=1,2");
        assertEquals("success", answer.getString("status"));
        assertEquals("false", answer.getString("content"));
    }

    /**
     * The list from findByZKProduct must hold only products with a plId, include the one created
     * with plId 7 and leave out the one created without.
     */
    @Test
    public void centralControlProductsAreThoseWithAPlId() throws Exception {
        String withPlId = post("mes-4.5/productRestServer/creating", Map.of("productName", unique("P"), "plId", "7")).getString("content");
        String without = post("mes-4.5/productRestServer/creating", Map.of("productName", unique("P"))).getString("content");
        JSONArray products = get("mes-4.5/productRestServer/findByZKProduct").getJSONArray("content");
        assertTrue(products.stream().allMatch(p -> ((JSONObject) p).getString("plId") != null));
        assertTrue(products.stream().anyMatch(p -> withPlId.equals(((JSONObject) p).getString("id"))));
        assertTrue(products.stream().noneMatch(p -> without.equals(((JSONObject) p).getString("id"))));
    }

    /**
     * Both endpoints must return only procedures of type "1". The type-2 procedure is checked by
     * its id, and the untyped one is ruled out by the allMatch.
     */
    @Test
    public void testProceduresAreThoseOfTypeOne() throws Exception {
        String test = post("mes-4.5/procedureRestServer/creating", Map.of("procedureName", unique("T"), "procedureType", "1")).getString("content");
        String other = post("mes-4.5/procedureRestServer/creating", Map.of("procedureName", unique("O"), "procedureType", "2")).getString("content");
        post("mes-4.5/procedureRestServer/creating", Map.of("procedureName", unique("N")));
        for (String path : new String[] {"mes-4.5/procedureRestServer/findByZKProcedure", "mes-4.5/productTestResultRestServer/testProcedure"}) {
            JSONArray procedures = get(path).getJSONArray("content");
            assertTrue(procedures.stream().allMatch(p -> "1".equals(((JSONObject) p).getString("procedureType"))));
            assertTrue(procedures.stream().anyMatch(p -> test.equals(((JSONObject) p).getString("id"))));
            assertTrue(procedures.stream().noneMatch(p -> other.equals(((JSONObject) p).getString("id"))));
        }
    }
}
