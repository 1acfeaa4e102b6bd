// Stand-in for the app's config API (api_services/manage.php at https://api.example/, not reachable
// here), on loopback. It looks the form's "package" up in stubs/config/<package>.json and answers a
// JSON string: the Base64 of that document encrypted with AES/CBC/PKCS5 under the key and IV of the
// settings appconfig.aes.key / appconfig.aes.iv (16 bytes each), as AppDataCallback reads it.
package app.stub;

import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigApiServer {

    /** Folder of the config documents, relative to the working directory (the project root). */
    public static final Path CONFIG_DIR = Paths.get("stubs", "config");

    /** Starts the server on 127.0.0.1 at the given port (0 = a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api_services/manage.php", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "\"method not allowed\"");
                return;
            }
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String pkg = form.getOrDefault("package", "");
            Path document = CONFIG_DIR.resolve(pkg + ".json");
            if (!"manage_app_user".equals(form.get("op"))) {
                send(exchange, 400, "\"unknown op\"");
            } else if (!pkg.matches("[A-Za-z0-9_.]+") || !Files.isRegularFile(document)) {
                send(exchange, 404, "\"unknown package\"");
            } else {
                try {
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(System.getProperty("appconfig.aes.key", "YOUR_AES_KEY").getBytes(StandardCharsets.UTF_8), "AES"),
                            new IvParameterSpec(System.getProperty("appconfig.aes.iv", "YOUR_AES_IV").getBytes(StandardCharsets.UTF_8)));
                    String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(Files.readAllBytes(document)));
                    send(exchange, 200, new JsonPrimitive(encrypted).toString());
                } catch (Exception e) {
                    // no usable key or IV in the settings
                    send(exchange, 500, new JsonPrimitive(e.toString()).toString());
                }
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
