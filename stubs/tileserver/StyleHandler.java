package tileserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The tile server stand-in's style tables and glyphs (part of the map tile server, which cannot be
 * had): {@code GET /styles?id=K&format=F} answers the style table K in form F (0 full, 1 compact,
 * 2 compact with inlining) and {@code GET /glyphs?font=N&range=A-B} the glyphs A..B of font N. The
 * tree gives neither wire format, so the bytes are computed from the request: a style table is its
 * id and form in UTF-8; a glyph range, per code point, the code point (4 bytes, big-endian) and an
 * 8x8 bitmap made from it (8 bytes). Other forms, ranges of more than 256 code points and malformed
 * requests get 400; while {@link TileServer#outage} is set, every request gets that status.
 */
public final class StyleHandler implements HttpHandler {
    /** The paths and queries asked, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final TileServer server;

    StyleHandler(TileServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path + "?" + exchange.getRequestURI().getRawQuery());
        byte[] body = null;
        int status = server.outage;
        if (status == 0) {
            try {
                Map<String, String> query = new HashMap<>();
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                body = path.startsWith("/glyphs") ? glyphs(query.get("font"), query.get("range")) : style(query.get("id"), query.get("format"));
            } catch (RuntimeException e) {
                body = null;
            }
            status = body == null ? 400 : 200;
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] style(String id, String format) {
        int form = Integer.parseInt(format);
        if (id.isEmpty() || form < 0 || form > 2) {
            return null;
        }
        return ("style table " + id + " form " + form).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] glyphs(String font, String range) {
        String[] ends = range.split("-");
        int first = Integer.parseInt(ends[0]);
        int last = Integer.parseInt(ends[1]);
        if (font.isEmpty() || first < 0 || last < first || last - first >= 256) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int cp = first; cp <= last; cp++) {
            out.write(cp >>> 24);
            out.write(cp >>> 16);
            out.write(cp >>> 8);
            out.write(cp);
            for (int row = 0; row < 8; row++) {
                out.write((cp >>> row) ^ (font.hashCode() >>> (row * 4)));
            }
        }
        return out.toByteArray();
    }
}
