package cache.style;

import app.config7.SharingSettings;
import app.future.ClockSource;
import app.lazy.ClientConfig;
import app.mapcore.CacheBackend;
import app.memory.MemoryConfig;
import navsupport.FeatureGate;
import app.messages5.StyleTableType;
import app.time.TimeSpan;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import com.google.android.libraries.geo.mapcore.internal.model.NamedStyleMapping;
import com.google.android.libraries.geo.mapcore.internal.model.OffsetTable;
import com.google.android.libraries.geo.mapcore.internal.model.StyleEntryTable;
import com.google.android.libraries.geo.mapcore.internal.model.StyleTableData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import styledata.CompactStyleData;
import styledata.StyleData;

/**
 * The map's style table and glyph cache (GlobalStyleTablesFetcher over SqliteDiskStyleTableCache):
 * a style table (a {@link CacheRequest}) or glyph range ({@link GlyphRasterizer}) asked for is read
 * from the disk cache, else fetched from the server-address setting ({@code /styles?id=K&format=F},
 * {@code /glyphs?font=F&range=A-B}) and written to the disk cache; the answer (a style table as a
 * StyleEntryTable over the served bytes, a glyph range's bytes) is handed to every callback that
 * asked for the key while it was pending. A failed fetch backs the key off: no fetch before its
 * delay (one second, doubling at each allowed retry up to a day) has passed; a success clears it. A
 * fetch is tried up to retryCount more times before it counts as failed.
 * The work runs on the manager's executor, and the callbacks are called there.
 */
public final class CacheManager {
    /** The disk entry kinds: a style table, a glyph range. */
    public static final int STYLE_TABLE = 2;
    public static final int GLYPHS = 3;

    /** The requests not yet answered, by key. Lock the map to use it. */
    public final HashMap pending = new HashMap();
    /** The metrics controller (a StatsSink), the disk store (a CacheBackend) and the server address (a Supplier of String), each made on first use. */
    public final ClientConfig clearcut;
    public final ClientConfig backendProvider;
    public final ClientConfig serverAddress;
    /** Where the disk and network work runs (the tile prep pool). */
    public final Executor executor;
    public final TimeSpan clock;
    /** How many times a failed fetch is tried again before the failure is answered. */
    public final int retryCount;
    /** The backoff of each key whose fetch failed, by key; guarded by itself. */
    public final HashMap<String, BackoffEntry> backoff = new HashMap<>();

    /** Made by app.alerts2.ServiceFactory kind 4; the main-thread source, the fourth lazy value, sharing settings and gate are not read. */
    public CacheManager(TimeSpan clock, ClientConfig clearcut, ClientConfig backendProvider, ClientConfig serverAddress,
            ClockSource executor, ClockSource mainSource, MemoryConfig config, ClientConfig unused,
            SharingSettings sharingSettings, FeatureGate featureGate) {
        this.clock = clock;
        this.clearcut = clearcut;
        this.backendProvider = backendProvider;
        this.serverAddress = serverAddress;
        this.executor = executor;
        this.retryCount = config.retryCount;
    }

    /** Asks for the style table or glyph range of the request; the callback gets the answer or the error. */
    public void load(CacheRequest request, CacheCallback callback) {
        synchronized (pending) {
            CacheRequest waiting = (CacheRequest) pending.get(request.key);
            if (waiting != null) {
                waiting.waiters.add(callback);
                return;
            }
            pending.put(request.key, request);
        }
        executor.execute(() -> read(request, callback));
    }

    private void read(CacheRequest request, CacheCallback callback) {
        String key = (String) request.key;
        boolean glyphs = request instanceof GlyphRasterizer;
        byte[] stored = ((CacheBackend) backendProvider.get()).read(glyphs ? GLYPHS : STYLE_TABLE, key);
        if (stored != null) {
            if (glyphs) {
                new DiskReadCallback(this, (GlyphRasterizer) request, callback, 0).accept(stored);
            } else {
                new DiskLoadCallback(this, request, callback, 1).accept(stored);
            }
            return;
        }
        request.fetched = true;
        byte[] body = null;
        String error;
        if (!shouldFetch(key)) {
            error = "backing off after a failed fetch of " + key;
        } else {
            error = null;
            for (int attempt = 0; attempt <= retryCount; attempt++) {
                try {
                    body = fetch(request);
                    error = null;
                    break;
                } catch (IOException e) {
                    error = e.toString();
                }
            }
        }
        if (glyphs) {
            if (body != null) {
                new DiskReadCallback(this, (GlyphRasterizer) request, callback, 1).accept(body);
            } else {
                new ErrorCallback(this, (GlyphRasterizer) request, callback, 0).accept(error);
            }
        } else {
            futures.SettableResult fetch = new futures.SettableResult();
            if (body != null) {
                fetch.set(body);
            } else {
                fetch.setException(new IOException(error));
            }
            fetch.addListener(new app.navigation.bridge.DispatchTask(16, this, request, callback, fetch, false), executor);
        }
    }

    /** Hands on a style table's done fetch (DispatchTask kind 16, run once it is done): its bytes, else its error. */
    public void store(CacheRequest request, CacheCallback callback, bx_2 fetch) {
        NetworkLoadCallback network = new NetworkLoadCallback(this, request, callback, 0);
        try {
            network.accept((byte[]) fetch.get());
        } catch (java.util.concurrent.ExecutionException e) {
            network.accept(e.getCause().getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            network.accept(e.toString());
        }
    }

    private byte[] fetch(CacheRequest request) throws IOException {
        String url = ((java.util.function.Supplier<String>) serverAddress.get()).get();
        if (request instanceof GlyphRasterizer) {
            GlyphRasterizer glyphs = (GlyphRasterizer) request;
            url += "/glyphs?font=" + URLEncoder.encode(glyphs.font, StandardCharsets.UTF_8) + "&range=" + glyphs.first + "-" + glyphs.last;
        } else {
            url += "/styles?id=" + URLEncoder.encode((String) request.key, StandardCharsets.UTF_8) + "&format=" + request.format.value;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(network.TileFetcher.TIMEOUT_MILLIS);
            connection.setReadTimeout(network.TileFetcher.TIMEOUT_MILLIS);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + request.key);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Whether a fetch of the key may go out now; an allowed retry doubles the key's delay. */
    private boolean shouldFetch(String key) {
        synchronized (backoff) {
            BackoffEntry entry = backoff.get(key);
            long now = clock.now().toEpochMilli();
            if (entry == null) {
                return true;
            }
            if (now < entry.nextAllowedMillis) {
                return false;
            }
            entry.delayMillis = Math.min(TimeUnit.DAYS.toMillis(1L), entry.delayMillis * 2);
            entry.nextAllowedMillis = now + entry.delayMillis;
            return true;
        }
    }

    private void fetched(CacheRequest request, boolean ok) {
        if (!request.fetched) {
            return;
        }
        synchronized (backoff) {
            if (ok) {
                backoff.remove((String) request.key);
            } else if (!backoff.containsKey((String) request.key)) {
                backoff.put((String) request.key, new BackoffEntry(clock, null));
            }
        }
    }

    /** A style table's bytes, from the disk cache or the network: fetched ones are written to the disk cache, then answered. */
    public void onBytes(CacheRequest request, byte[] bytes, CacheCallback callback) {
        StyleTableType format = request.format;
        boolean compact = format != StyleTableType.MULTIZOOM_STYLE_TABLE;
        request.answer = new StyleEntryTable(compact
                ? new StyleTableData(null, null, bytes, new CompactStyleData(bytes, new NamedStyleMapping[0], null), new long[0])
                : new StyleTableData(bytes, new StyleData(bytes, OffsetTable.EMPTY, new NamedStyleMapping[0], null), null, null, new long[0]),
                compact);
        if (request.fetched) {
            fetched(request, true);
            new StyleTableInsertTask(this, (CacheBackend) backendProvider.get(), request, bytes, format, false, callback).run();
            return;
        }
        synchronized (pending) {
            pending.remove(request.key);
        }
        finish(request, callback, null, null);
    }

    public void onStringFailure(CacheRequest request, CacheCallback callback, Throwable cause, String error) {
        fetched(request, false);
        synchronized (pending) {
            pending.remove(request.key);
        }
        finish(request, callback, null, error);
    }

    /** A glyph range's bytes, from the disk cache or the network: fetched ones are written to the disk cache, then answered. */
    public void onGlyphBytes(GlyphRasterizer glyphs, byte[] bytes, CacheCallback callback) {
        if (glyphs.fetched) {
            fetched(glyphs, true);
            try {
                app.clientparams.SpeedAlertEvent entry = new app.clientparams.SpeedAlertEvent();
                entry.meta = new app.clientparams.SpeedAlertMeta();
                entry.meta.kind = GLYPHS;
                entry.meta.id = (String) glyphs.key;
                entry.timestampMillis = clock.now().toEpochMilli()
                        + com.google.android.libraries.geo.mapcore.internal.store.diskcache.n_2.b;
                entry.durationMillis = bytes.length;
                ((com.google.android.libraries.geo.mapcore.internal.store.diskcache.n_2) backendProvider.get()).c.insert(entry,
                        compression.InflaterHelper.encode(bytes.length, bytes));
            } catch (IOException e) {
                handleInsertFailure();
            }
        }
        glyphs.answer = bytes;
        synchronized (pending) {
            pending.remove(glyphs.key);
        }
        finish(glyphs, callback, null, null);
    }

    public void onGlyphError(GlyphRasterizer glyphs, CacheCallback callback, Throwable cause, String error) {
        onStringFailure(glyphs, callback, cause, error);
    }

    /** A style table that the disk cache did not take: it is still answered, and asked of the network next time. */
    public void handleInsertFailure() {
        ((app.clearcut.IntGauge) ((app.clearcut.ClearcutController) clearcut.get())
                .metric(counters.CounterKeys.STYLE_TABLE_WRITE_FAILED)).record(1);
    }

    /** Hands the request's answer (result, else what the request holds) or the error to the callback and to those that waited on it. */
    public void finish(CacheRequest request, CacheCallback callback, Object result, String error) {
        Object answer = error != null ? null : result != null ? result : request.answer;
        ArrayList<CacheCallback> callbacks;
        synchronized (pending) {
            callbacks = new ArrayList<>(request.waiters);
        }
        callbacks.add(0, callback);
        for (CacheCallback each : callbacks) {
            each.accept(answer, answer == null && error == null ? "no answer for " + request.key : error);
        }
    }
}
