/*
 * The builder is registered and started on a TraceFlags before being stored in instance, so
 * readers never see it unregistered.
 */
package app.trace;

import app.collect.Flags;

public abstract class GlobalTracer {
    public static final Builder instance;

    static {
        Builder builder = new Builder();
        TraceFlags traceFlags = new TraceFlags(TraceFlags.EMPTY, new Flags(0));
        traceFlags.register(builder);
        traceFlags.start();
        instance = builder;
    }
}
