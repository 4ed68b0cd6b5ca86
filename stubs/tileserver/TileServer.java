package tileserver;

import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;

import app.messages5.TileType;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import tiledata.BlazeFeature;
import tiledata.BlazeTile;
import tileproto.TilePayload;

/**
 * Stand-in for the map tile server (a host that cannot be had here), on this machine's loopback
 * address; the server-address setting (NetworkSettings__gmm_server_address) points the tile fetcher
 * (network.TileFetcher) at {@link #address()}. It answers {@code GET /tiles?type=T&z=Z&x=X&y=Y[&version=V]}
 * with the tile built for that request: a tiledata.BlazeTile naming the tile's format (its type)
 * and this server's tile version, with content computed from the tile's coordinates ({@link #features}), deflate-compressed into a tileproto.TilePayload with this
 * server's data level and a version token for the tile; the headers carry the style versions the
 * tile is painted with, and the legal country and language it is made for (none by default). A
 * tile it cannot serve (unknown type, a zoom beyond 30, coordinates outside the zoom's grid, a
 * malformed request) gets 404 or 400; while {@link #outage} is set, every tile gets that status.
 * It also serves style tables and glyph ranges ({@code /styles}, {@code /glyphs}: StyleHandler).
 */
public final class TileServer {
    /** One request as the server received it (type, zoom, x, y, the version the client held, the status answered). */
    public static final class Request {
        public final int type;
        public final int zoom;
        public final int x;
        public final int y;
        public final String version;
        public final int status;

        Request(int type, int zoom, int x, int y, String version, int status) {
            this.type = type;
            this.zoom = zoom;
            this.x = x;
            this.y = y;
            this.version = version;
            this.status = status;
        }
    }

    public final HttpServer server;
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** The style tables and glyph ranges (StyleHandler): {@code styles.requests} lists what was asked. */
    public final StyleHandler styles = new StyleHandler(this);
    /** The tile format version this server encodes. */
    public volatile int tileVersion = 1;
    /** The data level of this server's tiles. */
    public volatile int dataLevel = 1;
    /** The style versions this server paints with (the X-Tile-Versions header), "" for none. */
    public volatile String styleVersions = "";
    /** The legal country and language the tiles are made for ("" for none named). */
    public volatile String legalCountry = "";
    public volatile String language = "";
    /** An HTTP error status every tile is answered with while set (0: serving). */
    public volatile int outage;

    public TileServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tiles", this::handle);
        server.createContext("/indoor", new IndoorHandler());
        server.createContext("/styles", styles);
        server.createContext("/glyphs", styles);
        server.start();
    }

    /** The address the server-address setting is to hold. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI());
        int type;
        int zoom;
        int x;
        int y;
        try {
            type = Integer.parseInt(query.get("type"));
            zoom = Integer.parseInt(query.get("z"));
            x = Integer.parseInt(query.get("x"));
            y = Integer.parseInt(query.get("y"));
        } catch (RuntimeException e) {
            answer(exchange, 400, null);
            return;
        }
        String version = query.getOrDefault("version", "");
        int status = outage;
        if (status == 0 && (TileType.forNumber(type) == null || zoom < 0 || zoom > 30 || x < 0 || y < 0
                || x >= (1L << zoom) || y >= (1L << zoom))) {
            status = 404;
        }
        requests.add(new Request(type, zoom, x, y, version, status == 0 ? 200 : status));
        if (status != 0) {
            answer(exchange, status, null);
            return;
        }
        exchange.getResponseHeaders().set("X-Tile-Versions", styleVersions);
        if (!legalCountry.isEmpty()) {
            exchange.getResponseHeaders().set("X-Legal-Country", legalCountry);
        }
        if (!language.isEmpty()) {
            exchange.getResponseHeaders().set("Content-Language", language);
        }
        answer(exchange, 200, payload(type, zoom, x, y).toByteArray());
    }

    /** The payload of one tile: its BlazeTile, deflated, with the data level and a version token naming the tile. */
    public TilePayload payload(int type, int zoom, int x, int y) {
        BlazeTile tile = new BlazeTile();
        tile.format_ = type;
        tile.tileVersion_ = tileVersion;
        Object[] features = features(zoom, x, y).toArray();
        tile.features_ = new p1_2(features, features.length, false);
        byte[] encoded = deflate(tile.toByteArray());
        TilePayload payload = new TilePayload();
        payload.data = v2_2.K0(encoded, 0, encoded.length);
        payload.level = dataLevel;
        payload.versionToken = type + "/" + zoom + "/" + x + "/" + y + "@" + tileVersion;
        payload.presenceBits = 0x20 | 0x400;
        return payload;
    }

    /**
     * The features of a tile, in tile coordinates (0..4096 on each axis), placed from its
     * coordinates so neighbouring tiles differ: two roads across it (one east-west, one
     * north-south), one square area, and two named points 64 units apart near the centre
     * ("Place z/x/y" and, beside it, "Corner z/x/y"), each in the tile's own style fields: white
     * roads 6 pixels wide, a green area, blue points 8 pixels across.
     */
    public static java.util.List<BlazeFeature> features(int zoom, int x, int y) {
        int roadY = 512 + ((x * 7 + y * 13 + zoom) % 8) * 384;
        int roadX = 512 + ((x * 11 + y * 5 + zoom) % 8) * 384;
        int areaX = 256 + ((x + y) % 4) * 512;
        int areaY = 256 + ((x * 3 + y) % 4) * 512;
        String name = zoom + "/" + x + "/" + y;
        return java.util.Arrays.asList(
                feature(8, "", ROAD, 6, 0, roadY, 4096, roadY),
                feature(8, "", ROAD, 6, roadX, 0, roadX, 4096),
                feature(3, "", AREA, 0, areaX, areaY, areaX + 1024, areaY, areaX + 1024, areaY + 1024, areaX, areaY + 1024, areaX, areaY),
                feature(13, "Place " + name, POINT, 8, 2048, 2048),
                feature(13, "Corner " + name, POINT, 8, 2048 + 64, 2048));
    }

    private static final int ROAD = 0xFFFFFFFF;
    private static final int AREA = 0xFFC8E6C9;
    private static final int POINT = 0xFF1A73E8;

    private static BlazeFeature feature(int kind, String name, int color, float width, int... points) {
        BlazeFeature feature = new BlazeFeature();
        feature.kind_ = kind;
        feature.color_ = color;
        feature.width_ = width;
        feature.points_ = new c0_2(points, points.length, false);
        feature.name_ = name;
        return feature;
    }

    private static byte[] deflate(byte[] bytes) {
        Deflater deflater = new Deflater();
        deflater.setInput(bytes);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        deflater.end();
        return out.toByteArray();
    }

    private static Map<String, String> parse(URI uri) {
        Map<String, String> values = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
