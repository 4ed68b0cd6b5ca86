package tileserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The tile server stand-in's indoor content (part of the map tile server, which cannot be had):
 * {@code GET /indoor?z=14&x=X&y=Y} answers the buildings of that zoom-14 tile in plain text, the
 * tree giving no indoor wire format. Each tile has one building in its middle fifth, its id made
 * from the tile, with three levels (B1, G, 1; G the default):
 * {@code building <cell> <fingerprint> <default level index> <x0> <y0> <x1> <y1>} (fractions of
 * the tile, y up), then {@code level <cell> <fingerprint> <number> <name>} per level, lowest first.
 * Other zooms and malformed requests get 400.
 */
final class IndoorHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int zoom;
        long x;
        long y;
        try {
            String query = exchange.getRequestURI().getRawQuery();
            java.util.Map<String, String> values = new java.util.HashMap<>();
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(kv[0], kv[1]);
            }
            zoom = Integer.parseInt(values.get("z"));
            x = Long.parseLong(values.get("x"));
            y = Long.parseLong(values.get("y"));
        } catch (RuntimeException e) {
            zoom = -1;
            x = y = 0;
        }
        if (zoom != 14) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        long cell = (x << 20) | y;
        StringBuilder body = new StringBuilder();
        body.append("building ").append(cell).append(" 1 1 0.4 0.4 0.6 0.6\n");
        String[] names = {"B1", "G", "1"};
        for (int i = 0; i < names.length; i++) {
            body.append("level ").append(cell).append(' ').append(2 + i).append(' ').append(i - 1).append(' ').append(names[i]).append('\n');
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
