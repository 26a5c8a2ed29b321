/*
 * One JDK HttpServer is shared by the whole process: start() builds it only on the first call, and
 * release() can be called before or after that, since every request reads the concurrent map
 * afresh. A query without versionCode counts as 0, so any release above 0 gives resultCode 2.
 */
package com.samsung.galaxyapps.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app store's update-check server that GalaxyAppsApiService calls
 * (GET stub/stubUpdateCheck.as). It answers from the query: resultCode 0 when the store holds no
 * release of appId, 1 when versionCode is the latest release or newer, 2 when a newer one is out,
 * as the XML result that UpdateCheckResponse reads. A query without appId or with a versionCode
 * that is not a number gets HTTP 400.
 */
public class UpdateServer {
    /** Latest released version code per app id. */
    private static final Map<String, Long> RELEASES = new ConcurrentHashMap<>();
    private static String baseUrl;

    private UpdateServer() {
    }

    /**
     * Starts the server once, on the loopback address that -Dstub.address names and a free port.
     *
     * @return the base URL for "galaxyapps.base_url"
     */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(
                    InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")), 0), 0);
            server.createContext("/stub/stubUpdateCheck.as", UpdateServer::answer);
            server.start();
            baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    /** Puts versionCode in the store as the latest release of appId. */
    public static void release(String appId, long versionCode) {
        RELEASES.put(appId, versionCode);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String appId = query.get("appId");
        String body = null;
        try {
            if (appId != null) {
                long installed = Long.parseLong(query.getOrDefault("versionCode", "0"));
                Long latest = RELEASES.get(appId);
                int resultCode = latest == null ? 0 : installed >= latest ? 1 : 2;
                body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><result><appId>" + appId
                        + "</appId><resultCode>" + resultCode + "</resultCode>"
                        + (latest == null ? "" : "<versionCode>" + latest + "</versionCode>") + "</result>";
            }
        } catch (NumberFormatException e) {
            // answered below as a bad request
        }
        int status = body == null ? 400 : 200;
        body = body == null ? "bad query" : body;
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
