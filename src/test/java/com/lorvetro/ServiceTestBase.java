/*
 * Gives integration tests a running service and small helpers to reach it. Before each test class
 * the service is started in-process. The helpers then send HTTP requests to localhost on the
 * configured port, parse the JSON answers with fastjson, and unwrap the content field that results
 * come back in. For rows that no endpoint writes, sql and value open a fresh JDBC connection from
 * the same configuration on each call and close it before returning.
 */
package com.lorvetro;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvetro.common.framework.config.ConfigHelper;
import com.lorvetro.common.main.DeveloperStartJetty;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.BeforeClass;

/**
 * Starts the service once, as StartServer starts it, and calls it over HTTP.
 */
public abstract class ServiceTestBase {

    /**
     * One client is shared by every request from every subclass.
     */
    protected static final HttpClient CLIENT = HttpClient.newHttpClient();

    /**
     * JUnit runs this once per test class, before its first test, so each subclass has the service
     * started through the DeveloperStartJetty instance before any request goes out.
     */
    @BeforeClass
    public static void startService() throws Exception {
        DeveloperStartJetty.getInstance().startJetty();
    }

    /** A value no earlier run has used. */
    protected static String unique(String prefix) {
        // Appends the first eight characters of a random UUID, so unique("MC") gives MC followed
        // by eight hex digits, and tests can tell their own rows apart.
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    protected static HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + ConfigHelper.getValue("server.port") + "/" + path));
        // A null body always makes a GET, whatever method is passed; otherwise the JSON goes out
        // with that method and a JSON content type.
        request = json == null ? request.GET() : request.header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(json));
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    protected static String getText(String path) throws Exception {
        return send("GET", path, null).body();
    }

    protected static JSONObject get(String path) throws Exception {
        return JSON.parseObject(getText(path));
    }

    protected static JSONObject post(String path, Object body) throws Exception {
        return JSON.parseObject(send("POST", path, JSON.toJSONString(body)).body());
    }

    /** Creates a record through the resource's generic creating endpoint and answers its id. */
    protected static String create(String resource, Map<String, Object> record) throws Exception {
        // The creating endpoint answers the new id in its content field.
        return post("mes-4.5/" + resource + "/creating", record).getString("content");
    }

    protected static Map<String, Object> row(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Pairs alternate key then value, so an odd count fails on the missing value, and a
            // repeated key keeps its last value.
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    protected static List<String> column(JSONArray rows, String key) {
        return rows.stream().map(r -> ((JSONObject) r).getString(key)).collect(Collectors.toList());
    }

    protected static JSONObject page(String path, int pageNum, int pageSize, Map<String, Object> condition) throws Exception {
        // A paged query takes page number, page size and a condition map in one body, and the page
        // comes back under content.
        return post("mes-4.5/" + path, row("pageNum", pageNum, "pageSize", pageSize, "condition", condition)).getJSONObject("content");
    }

    private static Connection connect() throws Exception {
        return DriverManager.getConnection(ConfigHelper.getValue("jdbc.url"),
                ConfigHelper.getValue("jdbc.username"), ConfigHelper.getValue("jdbc.password"));
    }

    /** Runs one statement with parameters, for rows that no endpoint writes. */
    protected static void sql(String statement, Object... params) throws Exception {
        try (Connection connection = connect();
             PreparedStatement prepared = connection.prepareStatement(statement)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters count from one, so params[0] fills the first question mark.
                prepared.setObject(i + 1, params[i]);
            }
            prepared.execute();
        }
    }

    /** The first column of the first row of a query. */
    protected static String value(String query) throws Exception {
        try (Connection connection = connect();
             ResultSet resultSet = connection.createStatement().executeQuery(query)) {
            // The cursor starts before the first row, so it must advance once before reading.
            resultSet.next();
            return resultSet.getString(1);
        }
    }
}
