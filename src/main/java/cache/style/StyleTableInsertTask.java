/*
 * Writes one style table into the disk cache, then settles the request's pending state. run maps
 * the format to a stored code and builds a SpeedAlertMeta holding the request key. It nests that
 * meta in a SpeedAlertEvent with the timestamp, code, raw length and content type, and inserts the
 * event with the encoded bytes. Failures reach the manager or a gauge; unless keepPending is set,
 * the key then leaves manager.pending and the request is finished.
 */
package cache.style;

import android.os.Trace;

import app.messages5.StyleTableType;
import app.mapcore.CacheBackend;
import app.clearcut.IntGauge;
import app.clientparams.SpeedAlertEvent;
import app.clientparams.SpeedAlertListBuilder;
import app.clientparams.SpeedAlertMeta;
import app.clientparams.SpeedAlertMetaBuilder;
import app.navigation.support.NavUtils;
import tracing.TraceSection;
import tracing.Tracer;
import com.google.android.libraries.geo.mapcore.internal.store.diskcache.n_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.io.IOException;
import java.util.HashMap;
import app.clearcut.ClearcutController;
import counters.CounterKeys;
import logging.ErrorReporter;
import levels.LogLevel;
import compression.InflaterHelper;

public final class StyleTableInsertTask implements Runnable {

    public final byte[] data;
    public final StyleTableType format;
    public final boolean keepPending;
    public final CacheManager manager;
    public final CacheRequest request;
    public final CacheCallback callback;
    public final CacheBackend diskCache;

    /**
     * Only stores its arguments; data is read when run executes.
     */
    public StyleTableInsertTask(
            CacheManager manager,
            CacheBackend diskCache,
            CacheRequest request,
            byte[] data,
            StyleTableType format,
            boolean keepPending,
            CacheCallback callback) {
        this.manager = manager;
        this.diskCache = diskCache;
        this.request = request;
        this.data = data;
        this.format = format;
        this.keepPending = keepPending;
        this.callback = callback;
    }

    @Override
    public void run() {
        CacheManager manager = this.manager;
        CacheBackend diskCache = this.diskCache;
        CacheRequest request = this.request;
        byte[] data = this.data;
        StyleTableType format = this.format;
        try {
            // A key that is not a String throws ClassCastException here, before tracing starts.
            String key = (String) request.key;
            TraceSection section = Tracer.begin("SqliteDiskStyleTableCache.insertStyleEntryTable");
            boolean inserted = false;
            try {
                // Stored format code; stays null for an unsupported format.
                String formatCode = null;
                // Ordinals 0, 1 and 2 become "1", "2" and "3"; e.g. ordinal 1 yields "2", while
                // ordinal 3 logs and leaves formatCode null, so nothing is written and inserted
                // stays false.
                int ordinal = format.ordinal();
                if (ordinal == 0) {
                    formatCode = "1";
                } else if (ordinal == 1) {
                    formatCode = "2";
                } else if (ordinal != 2) {
                    n_2.a.at(LogLevel.DEFAULT)
                            .withSiteId(1442)
                            .log("Unsupported style table format %s", format);
                } else {
                    formatCode = "3";
                }
                if (formatCode != null) {
                    int length = data.length;
                    // The stored bytes come from encode, while the raw length is kept for
                    // durationMillis.
                    byte[] buf = InflaterHelper.encode(length, data);
                    // The outer builder makes the event and the inner one its meta, which is
                    // finished and attached before the event's remaining fields are set.
                    v_2 messageBuilder = (SpeedAlertMetaBuilder) SpeedAlertEvent.DEFAULT_INSTANCE.u();
                    v_2 messageBuilder2 = (SpeedAlertListBuilder) SpeedAlertMeta.DEFAULT_INSTANCE.u();
                    if (!messageBuilder2.b.o()) {
                        messageBuilder2.r();
                    }
                    SpeedAlertMeta speedAlertMeta = (SpeedAlertMeta) messageBuilder2.b;
                    speedAlertMeta.kind = 2;
                    speedAlertMeta.bitField |= 1;
                    if (!messageBuilder2.b.o()) {
                        messageBuilder2.r();
                    }
                    SpeedAlertMeta speedAlertMeta2 = (SpeedAlertMeta) messageBuilder2.b;
                    // A null key throws NullPointerException here instead of being stored as the
                    // id.
                    key.getClass();
                    speedAlertMeta2.bitField |= 2;
                    speedAlertMeta2.id = key;
                    if (!messageBuilder.b.o()) {
                        messageBuilder.r();
                    }
                    SpeedAlertEvent speedAlertEvent = (SpeedAlertEvent) messageBuilder.b;
                    speedAlertEvent.meta = (SpeedAlertMeta) messageBuilder2.u();
                    // Event bits: 1 meta, 8 timestamp, 2 format code, 16 length, 32 content type.
                    speedAlertEvent.bitField = 1 | speedAlertEvent.bitField;
                    // Current epoch milliseconds read through diskCache plus n_2.b, e.g. 1,000,000
                    // + 60,000 = 1,060,000; diskCache must be an n_2 or the cast throws
                    // ClassCastException.
                    long expiresAt = ((n_2) diskCache).d.now().toEpochMilli() + n_2.b;
                    if (!messageBuilder.b.o()) {
                        messageBuilder.r();
                    }
                    SpeedAlertEvent speedAlertEvent2 = (SpeedAlertEvent) messageBuilder.b;
                    speedAlertEvent2.bitField |= 8;
                    speedAlertEvent2.timestampMillis = expiresAt;
                    if (!messageBuilder.b.o()) {
                        messageBuilder.r();
                    }
                    SpeedAlertEvent speedAlertEvent3 = (SpeedAlertEvent) messageBuilder.b;
                    speedAlertEvent3.bitField |= 2;
                    speedAlertEvent3.message = formatCode;
                    long size = (long) length;
                    if (!messageBuilder.b.o()) {
                        messageBuilder.r();
                    }
                    SpeedAlertEvent speedAlertEvent4 = (SpeedAlertEvent) messageBuilder.b;
                    speedAlertEvent4.bitField |= 16;
                    speedAlertEvent4.durationMillis = size;
                    if (!messageBuilder.b.o()) {
                        messageBuilder.r();
                    }
                    SpeedAlertEvent speedAlertEvent5 = (SpeedAlertEvent) messageBuilder.b;
                    speedAlertEvent5.contentType = NavUtils.getEnumNumber(4);
                    speedAlertEvent5.bitField |= 32;
                    // Only a completed insert sets inserted; an IOException from insert is not
                    // rethrown.
                    try {
                        ((n_2) diskCache).c.insert((SpeedAlertEvent) messageBuilder.u(), buf);
                        inserted = true;
                    } catch (IOException e) {
                        // A failed write is handled like an unsupported format below.
                    }
                }
            } catch (Throwable t) {
                // If a section was begun, it is ended even on a throw; an error from ending it is
                // added as suppressed, and the original throwable then escapes run, skipping the
                // pending cleanup.
                if (section != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }
            if (section != null) {
                Trace.endSection();
            }
            // This path covers unsupported formats and failed inserts; an IOException reaching the
            // outer catch only records 0 on the STYLE_TABLE_WRITE_FAILED gauge.
            if (!inserted) {
                manager.handleInsertFailure();
            }
        } catch (IOException e) {
            ((IntGauge) ((ClearcutController) manager.clearcut.get())
                    .metric(CounterKeys.STYLE_TABLE_WRITE_FAILED))
                    .record(0);
        }
        // Reached after success, failure or a caught IOException; the key is removed under the
        // pending map's lock and finish gets two nulls, while keepPending leaves the request
        // pending and unfinished.
        if (!this.keepPending) {
            HashMap pending = manager.pending;
            synchronized (pending) {
                pending.remove((String) request.key);
            }
            manager.finish(request, this.callback, null, null);
        }
    }
}
