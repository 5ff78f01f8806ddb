/*
 * Replacement for the app's SDK server, which can't be had here. It serves GET
 * .../Displayrecord.php?PackageName=<package>, answering the record of that package from
 * stubs/server/records.json, and 404 for a package it holds no record of.
 */
package sdkserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class SdkServer {
    private final HttpServer server;
    private final JsonObject records;

    /** Starts serving on the given port of this machine, with records.json read from the project's stubs/. */
    public SdkServer(int port) throws IOException {
        records = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/records.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String packageName = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("PackageName=")) {
                packageName = pair.substring("PackageName=".length());
            }
        }
        byte[] body = new byte[0];
        int status = 404;
        if (path.endsWith("/Displayrecord.php") && packageName != null && records.has(packageName)) {
            body = records.get(packageName).toString().getBytes(StandardCharsets.UTF_8);
            status = 200;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
