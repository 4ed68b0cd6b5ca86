/*
 * Future whose cleanup removes its Mode key from LabelBase.REGISTRY.
 */
package app.trace;

import app.future.BaseFuture;

public final class SpanRemover extends BaseFuture {
    public final Mode key;

    public SpanRemover(Mode mode) {
        this.key = mode;
    }

    @Override
    public final void cleanup() {
        LabelBase.REGISTRY.remove(this.key);
    }
}
