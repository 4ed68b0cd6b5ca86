package app.plugin2;

import app.future.MarkerPresenter;
import app.future.Pending;
import app.checks.Preconditions;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import app.trace.TraceWrappersKt;
import app.navigation.bridge.NavigationBridge;

/**
 * A chain step run under the span that was current where it was wrapped (the tag-24 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class TracedChainStep implements MarkerPresenter {
    public final int tag;
    public Object primary;
    public Object secondary;

    public TracedChainStep(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Pending apply(NavigationBridge navigationBridge, Object obj) {
        // The span is installed for the delegated call and the previous one is restored in
        // finally. A throwable is recorded on the span before it propagates.
        int flags = TraceWrappersKt.DEFAULT_FLAGS;
        Preconditions.checkParameter("closer", navigationBridge);
        Span span = (Span) this.primary;
        Preconditions.checkNotNull(span);
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        try {
            return ((MarkerPresenter) this.secondary).apply(navigationBridge, obj);
        } catch (Throwable th) {
            TraceErrors.record(th);
            throw th;
        } finally {
            Checks.swap(options, previous);
        }
    }
}
