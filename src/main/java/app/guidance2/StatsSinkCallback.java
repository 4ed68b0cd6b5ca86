package app.guidance2;

import app.future.GlyphRasterizer;
import app.stats.StatsSink;

import java.util.function.Consumer;

/**
 * ActionConsumer's kind 11, moved here (same lines) under the kind-switched rule: its one user is
 * app.terms.TermsFetcher. Hands the fetched stats sink to the consumer; a failed fetch records
 * nothing.
 */
public final class StatsSinkCallback implements GlyphRasterizer {
    public final Object target;

    public StatsSinkCallback(Consumer target) {
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Consumer) this.target).accept((StatsSink) obj);
    }
}
