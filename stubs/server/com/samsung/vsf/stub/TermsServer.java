/*
 * Stand-in for the terms service that com.samsung.vsf.network.TosApiService calls
 * (getTermsVersion): an HTTP server on this machine answering with the addresses of the terms of
 * service and the privacy notice for the country, culture, device model and service asked for, in
 * the XML that com.samsung.vsf.bo.TosResponse reads. A request lacking one of them gets result
 * code 1 and no terms. start() points both terms clients at it (system property vsf.tos.base_url).
 */
package com.samsung.vsf.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TermsServer {
    private static final String HOST = System.getProperty("stub.address", "127.0.0.1");
    private static HttpServer server;
    private static int port;

    private TermsServer() {
    }

    /** Starts the server (again on the same port after stop()) and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/getTermsVersion", TermsServer::answer);
            server.start();
            port = server.getAddress().getPort();
            System.setProperty("vsf.tos.base_url", "http://" + HOST + ":" + port + "/");
        }
        return System.getProperty("vsf.tos.base_url");
    }

    /** Stops answering, as when the watch is offline. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        StringBuilder page = new StringBuilder("http://" + HOST + ":" + port);
        String body = "<response><resultCode>0</resultCode><terms><term><url>%1$s/terms.html</url></term>"
                + "<term><url>%1$s/privacy.html</url></term></terms></response>";
        for (String key : new String[]{"serviceCode", "countryCode", "cultureCode", "deviceModel"}) {
            String value = query.get(key);
            if (value == null || value.isEmpty()) {
                body = "<response><resultCode>1</resultCode></response>";
                break;
            }
            page.append('/').append(URLEncoder.encode(value, "UTF-8"));
        }
        byte[] bytes = String.format(body, page).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
