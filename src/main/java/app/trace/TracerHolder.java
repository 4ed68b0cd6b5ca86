/*
 * Default Tracer, built once over a new TraceRegistry with false.
 */
package app.trace;

public abstract class TracerHolder {
    public static final Tracer DEFAULT;

    static {
        DEFAULT = new Tracer(new TraceRegistry(), false);
    }
}
