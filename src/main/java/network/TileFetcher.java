package network;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;

import nav.actions.TileResponse;
import net.eldatra.error.FetchError;
import tileproto.TilePayload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Fetches map tiles from the tile server on its own executor (TileRequestManager.fetchFromNetwork
 * runs each {@link FetchRequest} there) and hands the result to the request's callback: a
 * {@link TileResponse} on success, a {@link FetchError} otherwise.
 *
 * <p>The server is the one the server-address setting points at (NetworkSettings__gmm_server_address,
 * NetworkSettings__gmm_server_address; tests point it at a replacement on this machine). The tree does not give the tile
 * wire format, so its plainest working form is used: {@code GET <server>/tiles?type=T&z=Z&x=X&y=Y}
 * (plus {@code &version=V} when the caller holds a version), answered with the serialized tile
 * payload message ({@link TilePayload}); the style versions the tile was painted with come in the
 * {@code X-Tile-Versions} header (comma-separated ints), its legal country in
 * {@code X-Legal-Country} and its language in {@code Content-Language}. HTTP errors map to fetch
 * errors by status (FetchError.fromHttpStatus); a timeout is REQUEST_TIMEOUT, other I/O failures
 * IO_ERROR, an unreadable body MALFORMED_MESSAGE.
 */
public class TileFetcher {
    public static final int TIMEOUT_MILLIS = 30_000;

    public final Executor executor;
    public final Supplier<String> serverAddress;

    /** Fetches from the address the server-address setting holds at the time of each fetch. */
    public TileFetcher(Executor executor) {
        this(executor, () -> (String) flags.NetworkSettingsValues.gmmServerAddress.get());
    }

    public TileFetcher(Executor executor, Supplier<String> serverAddress) {
        this.executor = executor;
        this.serverAddress = serverAddress;
    }

    /** The URL the tile of this request is fetched from. */
    public String urlOf(FetchRequest request) {
        cn_2 coords = request.coords;
        StringBuilder url = new StringBuilder(serverAddress.get());
        url.append("/tiles?type=").append(request.tileType.code)
                .append("&z=").append(coords.a)
                .append("&x=").append(coords.b)
                .append("&y=").append(coords.c);
        if (!request.versionToken.isEmpty()) {
            url.append("&version=").append(java.net.URLEncoder.encode(request.versionToken, java.nio.charset.StandardCharsets.UTF_8));
        }
        return url.toString();
    }

    /** Runs the fetch on the calling thread (the fetcher's executor) and reports to the callback. */
    public void fetch(FetchRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlOf(request)).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                request.callback.onError(FetchError.fromHttpStatus(status));
                return;
            }
            byte[] body;
            try (InputStream in = connection.getInputStream()) {
                body = readAll(in);
            }
            TilePayload payload;
            try {
                payload = (TilePayload) b0_2.M(TilePayload.DEFAULT_INSTANCE, body, null);
            } catch (Exception e) {
                request.callback.onError(FetchError.MALFORMED_MESSAGE.withCause(e));
                return;
            }
            String country = connection.getHeaderField("X-Legal-Country");
            String language = connection.getHeaderField("Content-Language");
            TileResponse response = new TileResponse(payload, parseVersions(connection.getHeaderField("X-Tile-Versions")),
                    country == null ? "" : country, language == null ? "" : language);
            request.callback.onResponse(response);
        } catch (SocketTimeoutException e) {
            request.callback.onError(FetchError.REQUEST_TIMEOUT.withCause(e));
        } catch (IOException e) {
            request.callback.onError(FetchError.IO_ERROR.withCause(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** "3,1,2" -> [3, 1, 2]; null or blank -> no versions. */
    public static List<Integer> parseVersions(String header) {
        List<Integer> versions = new ArrayList<>();
        if (header == null) {
            return versions;
        }
        for (String part : header.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                versions.add(Integer.parseInt(trimmed));
            }
        }
        return versions;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
