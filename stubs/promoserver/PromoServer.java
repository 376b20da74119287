// Stand-in for the promo server (apppromotion.example) and the icon host (content.example),
// which can't be had here. The app keeps its URLs: point the JVM's http.proxyHost and
// http.proxyPort at this server, which answers by path. It serves the promo list from a JSON data
// file (an array of entries) and the icons from the folder "images" beside that file.
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class PromoServer {
    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static HttpServer start(Path dataFile, int port) throws IOException {
        String data = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        Path images = dataFile.resolveSibling("images");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/video_subcategory.php", exchange -> {
            try {
                String category = queryParameter(exchange, "category");
                JSONArray entries = new JSONArray(data);
                JSONArray videos = new JSONArray();
                for (int i = 0; i < entries.length(); i++) {
                    if (entries.getJSONObject(i).getString("category").equals(category)) {
                        videos.put(entries.getJSONObject(i));
                    }
                }
                JSONObject reply = new JSONObject().put("success", videos.length() > 0 ? "1" : "0");
                if (videos.length() > 0) {
                    reply.put("video", videos);
                }
                send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.createContext("/images/subcategory/", exchange -> {
            Path icon = images.resolve(exchange.getRequestURI().getPath().substring("/images/subcategory/".length()));
            if (Files.isRegularFile(icon)) {
                send(exchange, 200, "image/png", Files.readAllBytes(icon));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
