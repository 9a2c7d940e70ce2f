/*
 * Fills label templates through strreplace. createLabelInput registers a label input for a random
 * product code together with its bill and product configuration, and fill writes a template file,
 * registers its path and asks for the filled line. The tests check each expression kind, slicing
 * and conversion, the fall-backs, the raw file download, and serial numbers that count per key
 * under concurrent calls. JUnit creates a new instance for each test method, so the random ids and
 * the product code held in the fields differ from test to test.
 */
package com.lorvetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;

public class LabelTemplateTest extends ServiceTestBase {

    private static final String MES = "mes-4.5/";

    private final int billId = randomId();
    private final int materialId = randomId();
    private final int printRule = randomId();
    private final int versionId = randomId();
    private final String productCode = unique("PC");

    private static int randomId() {
        // Each id lies between 1,000,000 and 1,999,999,999.
        return ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);
    }

    /** The label input of productCode at procedure "LABEL", with batch 240315AB. */
    private void createLabelInput() throws Exception {
        // The bill carries two COLOR entries, RED dated earlier and BLUE later, and the product
        // also has COLOR GREEN. The tests expect BLUE for @903(COLOR), so the bill's latest entry
        // wins over the product's. SIZE exists only on the product and gives XL.
        post(MES + "productLableInputRestServer/creating", Map.of("productCode", productCode, "proceduceName", "LABEL",
                "billId", billId, "materialId", materialId, "batchNo", "240315AB", "printRule", printRule, "versionId", versionId));
        sql("INSERT INTO bill_config_history (id, bill_id, config_name, config_value, operator_time) VALUES (?, ?, 'COLOR', 'RED', '2026-01-01')",
                unique("H"), String.valueOf(billId));
        sql("INSERT INTO bill_config_history (id, bill_id, config_name, config_value, operator_time) VALUES (?, ?, 'COLOR', 'BLUE', '2026-02-01')",
                unique("H"), String.valueOf(billId));
        post(MES + "productConfigRestServer/creating", Map.of("productId", String.valueOf(materialId), "configName", "SIZE", "configValue", "XL"));
        post(MES + "productConfigRestServer/creating", Map.of("productId", String.valueOf(materialId), "configName", "COLOR", "configValue", "GREEN"));
    }

    /** Writes the template, registers it and answers strreplace for productCode. */
    private String fill(String template, String code) throws Exception {
        Path file = Files.createTempFile("label", ".txt");
        // The template is the second line of the file, after a HEADER line, and the assertions
        // expect only the filled template line back.
        Files.writeString(file, "HEADER\n" + template + "\n");
        String id = post(MES + "productLableConfigRestServer/creating", Map.of("productLableName", "L", "oldPath", file.toString())).getString("content");
        // code goes straight into the query string, and the procedure name LABEL matches the one
        // used in createLabelInput.
        return getText(MES + "productLableConfigRestServer/strreplace?id=" + id + "&productCode=" + code + "&procedureName=LABEL");
    }

    /**
     * Worked parts of the expected line: BLUE and XL from the configuration, and N from the YEAR
     * row that maps 24. 075 is 15 March 2024, because 31 + 29 + 15 = 75 in a leap year, written in
     * three digits. 4711 comes from the code relation, RULE from the wildcard whose id is
     * printRule, 1 is the first serial number and V1.0 is the trial version.
     */
    @Test
    public void templateLineIsFilledFromTheTables() throws Exception {
        createLabelInput();
        post(MES + "dateConversionRestServer/creating", Map.of("tableName", "YEAR", "originalValue", "24", "newValue", "N"));
        post(MES + "codeRelateRestServer/creating", Map.of("productCode", productCode, "productSerialId", 4711));
        post(MES + "codeWildCardRestServer/creating", Map.of("id", String.valueOf(printRule), "wildCard", "RULE"));
        post(MES + "materialVersionRestServer/creating", Map.of("versionId", versionId, "materialCode", "MAT1", "version", "V1.0", "releaseVersion", "R1"));

        // bill config (latest entry), product config, converted year, day of year 2024-03-15,
        // serial id, print rule, first serial number, trial version
        assertEquals("BLUEXLN075%d4711RULE1V1.0",
                fill("@903(COLOR)@903(SIZE)@022~(1:YEAR)@049@055@904@800@901(MAT1)", productCode));
    }

    @Test
    public void expressionRulesSliceConvertAndFallBack() throws Exception {
        createLabelInput();
        // The MAT2 version has only a release version, R2, which @901(MAT2) falls back to. The
        // wildcard for printRule carries the remark B@053.
        post(MES + "materialVersionRestServer/creating", Map.of("versionId", versionId, "materialCode", "MAT2", "releaseVersion", "R2"));
        post(MES + "codeWildCardRestServer/creating", Map.of("id", String.valueOf(printRule), "wildCard", "W", "remark", "B@053"));

        // The slice (1:2) keeps characters 1 and 2 of BLUE, counted from zero, which gives LU.
        // (-2:0) counts from the end and keeps the last two, UE. For the codes below, 50 and 52
        // are the character codes of '2' and '4'.
        assertEquals("LU", fill("@903(COLOR)%(1:2)", productCode));
        assertEquals("UE", fill("@903(COLOR)%(-2:0)", productCode));
        // a conversion is its own expression's: "24" as character codes, "03" as it is
        assertEquals("50 5203", fill("@022~(2:X)@023", productCode));
        // text after an expression stays, and so does an '@' that starts none
        assertEquals("Y24 M03 end", fill("Y@022 M@023 end", productCode));
        // @023 gives 03 as in the case above, and the two '@' signs inside the plain text start no
        // expression, so they are copied unchanged.
        assertEquals("03 a@b.cn x@y", fill("@023 a@b.cn x@y", productCode));
        // a name in neither the bill's nor the product's configuration gives nothing
        assertEquals("X", fill("@903(NOPE)X", productCode));
        // no trial version: the released one; a remark with an expression is filled in turn
        assertEquals("R2", fill("@901(MAT2)", productCode));
        // The wildcard's remark B@053 is filled in turn, so @904 yields B followed by what @053
        // gives, A.
        assertEquals("BA", fill("@904", productCode));
        // an unknown product code answers null, sent as an empty body
        assertEquals("", fill("@903(COLOR)", unique("NONE")));
    }

    @Test
    public void fileDownloadStreamsTheTemplateFile() throws Exception {
        // The download must return the file's bytes unchanged, template expressions included. A
        // record whose path points at a missing file answers 404.
        Path file = Files.createTempFile("label", ".prn");
        byte[] content = "^XA@903(COLOR)^XZ\n".getBytes(StandardCharsets.UTF_8);
        Files.write(file, content);
        String id = post(MES + "productLableConfigRestServer/creating", Map.of("oldPath", file.toString())).getString("content");
        assertArrayEquals(content, send("GET", MES + "productLableConfigRestServer/fileDownload?id=" + id, null).body().getBytes(StandardCharsets.UTF_8));
        String gone = post(MES + "productLableConfigRestServer/creating", Map.of("oldPath", file + ".gone")).getString("content");
        assertEquals(404, send("GET", MES + "productLableConfigRestServer/fileDownload?id=" + gone, null).statusCode());
    }

    @Test
    public void serialNumbersCountUpPerKey() throws Exception {
        // Counters are kept per material id, code type and batch: three calls for batch A give 1,
        // 2 and 3, and the first call for B starts again at 1.
        String path = MES + "codeRelateRestServer/getSerialNum?materialid=" + materialId + "&codetype=2&batch=";
        assertEquals("1", get(path + "A").getString("barcode"));
        assertEquals("2", get(path + "A").getString("barcode"));
        assertEquals("3", get(path + "A").getString("barcode"));
        assertEquals("1", get(path + "B").getString("barcode"));

        // stations asking at once each get a number of their own
        ExecutorService stations = Executors.newFixedThreadPool(20);
        // Sixty calls share 20 threads on batch C. Any duplicate number would leave the set with
        // fewer than 60 entries, so equality with 1 to 60 shows that each caller got a distinct
        // number and none was skipped.
        List<Callable<String>> calls = Collections.nCopies(60, () -> get(path + "C").getString("barcode"));
        Set<String> numbers = new HashSet<>();
        for (Future<String> number : stations.invokeAll(calls)) {
            numbers.add(number.get());
        }
        stations.shutdown();
        assertEquals(IntStream.rangeClosed(1, 60).mapToObj(String::valueOf).collect(Collectors.toSet()), numbers);
    }
}
