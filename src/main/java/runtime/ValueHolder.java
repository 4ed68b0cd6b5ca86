package runtime;

/** A mutable slot one task keeps state in while it runs (e.g. the span a traced runnable replaced). */
public final class ValueHolder {
    public Object value;
}
