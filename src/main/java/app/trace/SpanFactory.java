/*
 * Starts spans through a SpanProvider. It passes the TraceSnapshot that contextHolder yields, the
 * fixed clockType, and the caller's int and name. The seed extras are copied into a TraceSnapshot
 * once, at construction.
 */
package app.trace;

import java.util.HashSet;

import app.lazy.Condition2;
import unnamed.RuntimeUtils;
import cb0.j_2;

public final class SpanFactory {
    public final Condition2 contextHolder;
    public final int clockType;
    public final TraceSnapshot seedExtras;
    public final SpanProvider tracer;

    public SpanFactory(SpanProvider tracer, HashSet seedExtras, int clockType) {
        j_2.e("seedExtras", seedExtras);
        RuntimeUtils.throwParameterNull(clockType, "clockType");
        this.tracer = tracer;
        this.clockType = clockType;
        TraceSnapshot traceSnapshotCopyOf = TraceSnapshot.copyOf(seedExtras);
        j_2.d("copyCombine(...)", traceSnapshotCopyOf);
        this.seedExtras = traceSnapshotCopyOf;
        // Created last, so the factory handed to Condition2 already has every other field
        // assigned.
        this.contextHolder = new Condition2(4, this);
    }

    public final TraceScope newSpan(int i, String str) {
        Object objA = this.contextHolder.a();
        j_2.d("get(...)", objA);
        return this.tracer.startSpan(str, (TraceSnapshot) objA, this.clockType, i);
    }
}
