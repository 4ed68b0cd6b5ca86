package spans;

/** A scope opened on a span: kind tells how it was opened, span the span it belongs to (may be null). */
public final class SpanScope implements AutoCloseable {
    public final int kind;
    public final Object span;

    public SpanScope(int kind, Object span) {
        this.kind = kind;
        this.span = span;
    }

    @Override
    public void close() {
        if (span instanceof AutoCloseable && kind != 3) {
            try {
                ((AutoCloseable) span).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
