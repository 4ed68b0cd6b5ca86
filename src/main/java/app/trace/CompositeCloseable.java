/*
 * Scope that closes one span and then makes another current again through Checks.attach. The
 * constructor picks the mode: with a plain Span first, first is closed and second reattached. With
 * a SpanImpl first, that SpanImpl is closed and the other span reattached.
 */
package app.trace;

import java.io.IOException;

public final class CompositeCloseable implements TraceScope {
    public final int mode;
    public final Span first;
    public final Span second;

    public CompositeCloseable(Span span, Span span2) {
        this.mode = 0;
        this.first = span;
        this.second = span2;
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                this.first.close();
                Checks.attach(this.second);
                break;
            default:
                ((SpanImpl) this.second).close();
                Checks.attach(this.first);
                break;
        }
    }

    public CompositeCloseable(SpanImpl spanImpl, Span span) {
        this.mode = 1;
        this.second = spanImpl;
        this.first = span;
    }
}
