/*
 * Span handle backed by a Closer: endSpan registers the future with the Closer and returns that
 * same future, and close closes the Closer. toString names the secondary span, falls back to the
 * primary one, and otherwise reports the Closer as already closed.
 */
package app.tracing;

import app.future.BaseFuture;

import app.trace.Closer;
import app.trace.Span;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public final class TracedSpanEndSignal implements SpanEndSignal {

    public final Closer span;

    public TracedSpanEndSignal(Closer span) {
        this.span = span;
    }

    @Override
    public final bx_2 endSpan(BaseFuture future) {
        this.span.register(future);
        return future;
    }

    @Override
    public final void close() {
        this.span.close();
    }

    @Override
    public final String toString() {
        Closer endSpan = this.span;
        Span current = endSpan.secondary;
        String valueOf;
        // When both spans are null, the Closer holds no span, so the text reports it as already
        // closed.
        if (current == null && (current = endSpan.primary) == null) {
            valueOf = "Already closed: ".concat(endSpan.toString());
        } else {
            valueOf = current.getName();
        }
        String valueOf2 = String.valueOf(valueOf);
        return "GMM SpanEndSignal: ".concat(valueOf2);
    }
}
