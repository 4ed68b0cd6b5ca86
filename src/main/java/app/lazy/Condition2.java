package app.lazy;

import app.trace.SpanFactory;
import app.trace.TraceSnapshot;

/**
 * A value worked out from its owner on first use and kept; kind 4 is the trace context of a
 * SpanFactory: the process's current trace attributes combined with the factory's seed extras.
 */
public final class Condition2 implements LazyValue {
    public final int kind;
    public final Object owner;
    private volatile Object value;

    public Condition2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object a() {
        Object result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = compute();
                    this.value = result;
                }
            }
        }
        return result;
    }

    @Override
    public final Object get() {
        return a();
    }

    private Object compute() {
        switch (this.kind) {
            case 4:
                return TraceSnapshot.combine(TraceSnapshot.current, ((SpanFactory) this.owner).seedExtras);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
