package app.trace;

public abstract class TracerHolder {
    public static final Tracer DEFAULT;

    static {
        int floorValue = FloorAdapter.VALUE;
        DEFAULT = new Tracer(new TraceRegistry(), false);
    }
}
