// Stand-in for the IP lookup service ip-api.com (not reachable here), on loopback. It has no geo
// database: it answers json/?fields=... with only the asked fields, as the real service answers an
// address it has no data for (loopback and other reserved ranges: "reserved range").
package app.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class IpApiServer {

    /** Starts the server on 127.0.0.1 at the given port (0 = a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String fields = query != null && query.startsWith("fields=") ? query.substring(7) : "status,message,query";
            List<String> asked = Arrays.asList(fields.split(","));
            // Always the caller's address, unlike ip-api.com, which looks up an address named in
            // the path (json/<address>).
            InetAddress caller = exchange.getRemoteAddress().getAddress();
            JsonObject answer = new JsonObject();
            // Always "fail" here; ip-api.com answers "success" with geo fields for a public
            // address.
            if (asked.contains("status")) answer.addProperty("status", "fail");
            if (asked.contains("message")) answer.addProperty("message", caller.isSiteLocalAddress() ? "private range"
                    : caller.isLoopbackAddress() || caller.isLinkLocalAddress() || caller.isAnyLocalAddress()
                    ? "reserved range" : "no geo data in this stand-in");
            if (asked.contains("query")) answer.addProperty("query", caller.getHostAddress());
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
