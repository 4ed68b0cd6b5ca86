package app.plugin2;

import app.future.AsyncCallable;
import app.maps.util.MapsUtils;
import app.checks.Preconditions;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;

/**
 * An async callable run under the span that was current where it was wrapped (the tag-25 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class TracedAsyncCallable implements AsyncCallable {
    public final int tag;
    public Object primary;
    public Object secondary;

    public TracedAsyncCallable(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The previous span is restored on both the throwing path and the normal path. The result is
     * checked only after a normal return.
     */
    @Override
    public final bx_2 call() {
        Span span = (Span) this.primary;
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        bx_2 future;
        try {
            future = ((AsyncCallable) this.secondary).call();
        } catch (Throwable th) {
            try {
                TraceErrors.record(th);
                throw th;
            } finally {
                Checks.swap(options, previous);
            }
        }
        Checks.swap(options, previous);
        Preconditions.checkExpression("wrapInTrace(...)", future);
        return future;
    }

    @Override
    public final String toString() {
        return MapsUtils.concatObjectPair((byte) 14, (AsyncCallable) this.secondary, "propagating=[", "]");
    }
}
