/*
 * Drives every REST job over real HTTP: add, update, get, list, delete and operators. All tests
 * share the one server started beforehand and the rules stored in it, so each test uses its own
 * rule names and does not depend on run order. The glossary file written at start holds one custom
 * type, which the operators test expects back.
 */
package com.pb.spectrum.dataqualityrules.config.ws;

import com.g1.dcg.manager.ManagerServer;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Every job over HTTP, against the module as ManagerServer joins and publishes it.
 */
public class DataQualityRulesManagerServiceTest {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Set once by start to the service root with a trailing slash, so paths such as "add" are
     * appended directly.
     */
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        Path glossary = Files.createTempFile("glossary", ".properties");
        Files.writeString(glossary, "Email=String REGEX\n");
        // Port 0 makes the system pick a free port. The block closes the socket before the server
        // binds that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("port", String.valueOf(socket.getLocalPort()));
        }
        // Both properties must be set before main runs, because ManagerServer reads them while
        // starting.
        System.setProperty("glossary", glossary.toString());
        ManagerServer.main(new String[0]);
        base = "http://localhost:" + System.getProperty("port") + "/dataqualityrules/";
    }

    /**
     * A null json sends no body, as GET and DELETE do. HttpClient returns responses of any status,
     * so callers check statusCode.
     */
    private static HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest.BodyPublisher body = json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json);
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/json").method(method, body).build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /**
     * The arguments are pasted into the JSON unescaped, so they must hold no quotes or
     * backslashes. Every rule checks column age of table people with GREATERTHAN.
     */
    private static String rule(String ruleName, String description, String value) {
        return "{\"ruleName\":\"" + ruleName + "\",\"description\":\"" + description + "\",\"tableName\":\"people\","
                + "\"businessRuleName\":\"Age check\",\"ruleExpression\":{\"columnName\":\"age\",\"operator\":\"GREATERTHAN\",\"value\":\"" + value + "\"}}";
    }

    @Test
    public void addKeepsTheStoredRuleUnderATakenName() throws Exception {
        assertEquals(200, send("POST", "add", rule("added", "first", "18")).statusCode());
        // Reusing the name must fail with 500 and leave the first description stored.
        assertEquals(500, send("POST", "add", rule("added", "second", "18")).statusCode());
        assertTrue(send("GET", "added", null).body().contains("\"description\":\"first\""));
    }

    @Test
    public void updateReplacesTheRule() throws Exception {
        send("POST", "add", rule("updated", "old", "18"));
        assertEquals(200, send("PUT", "update", rule("updated", "new", "21")).statusCode());
        assertTrue(send("GET", "updated", null).body().contains("\"ruleExpressionText\":\"age GREATERTHAN 21\""));
    }

    @Test
    public void listHoldsTheStoredRules() throws Exception {
        send("POST", "add", rule("listed", "one", "18"));
        send("POST", "add", rule("listed2", "two", "18"));
        String list = send("GET", "list", null).body();
        // Other tests' rules may also be listed, so only the two names are checked.
        assertTrue(list.startsWith("[") && list.contains("\"ruleName\":\"listed\"") && list.contains("\"ruleName\":\"listed2\""));
    }

    @Test
    public void getGivesTheRuleWithItsTextOrNoContent() throws Exception {
        send("POST", "add", rule("got", "one", "18"));
        String got = send("GET", "got", null).body();
        assertTrue(got.contains("\"ruleName\":\"got\"") && got.contains("\"ruleExpressionText\":\"age GREATERTHAN 18\""));
        // An unknown name gives 204 No Content, not 404.
        assertEquals(204, send("GET", "unknown", null).statusCode());
    }

    @Test
    public void deleteRemovesTheRule() throws Exception {
        send("POST", "add", rule("deleted", "one", "18"));
        assertEquals(200, send("DELETE", "deleted", null).statusCode());
        assertEquals(204, send("GET", "deleted", null).statusCode());
        assertFalse(send("GET", "list", null).body().contains("\"ruleName\":\"deleted\""));
    }

    @Test
    public void operatorsCarryTheGlossarysSemanticTypes() throws Exception {
        String operators = send("GET", "operators", null).body();
        // Plain operators serialize only their display name. MATCHESSEMANTIC also carries the
        // glossary's Email entry with base type String.
        assertTrue(operators.contains("\"EQUALS\":{\"displayName\":\"Equals\"}"));
        assertTrue(operators.contains("\"semanticTypes\":{\"Email\":\"String\"}"));
    }
}
