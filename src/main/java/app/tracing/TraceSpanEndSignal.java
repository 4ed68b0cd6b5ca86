/*
 * Span handle for platform trace sections. On close, kind 0 ends the current android.os.Trace
 * section and any other kind does nothing, so Tracer shares one kind-0 instance and one kind-1
 * no-op instance.
 */
package app.tracing;

import android.os.Trace;
import android.support.v4.media.session.b_2;

import app.future.BaseFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public final class TraceSpanEndSignal implements SpanEndSignal {

    public final int kind;
    public static final TraceSpanEndSignal traceSignal = new TraceSpanEndSignal(0);

    public TraceSpanEndSignal(int kind) {
        this.kind = kind;
    }

    public static final void beginTraceSection(String sectionName) {
        // Trace section names are limited to 127 characters
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(b_2.W(sectionName));
    }

    @Override
    public final bx_2 endSpan(final BaseFuture future) {
        int i = this.kind;
        // Returns the future unchanged; nothing is attached to it, whatever the kind.
        return future;
    }

    private final void reset() {
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // Trace.endSection ends the most recent section begun on the calling thread, so
                // close must run on the thread that began it.
                Trace.endSection();
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
