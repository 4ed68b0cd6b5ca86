package app.adapter;

/** The identity of a layout: its class and the arguments it was built with. */
public final class LogTag extends framework.LogTag {
    public LogTag(Class type, Object... args) {
        super(type, args);
    }
}
