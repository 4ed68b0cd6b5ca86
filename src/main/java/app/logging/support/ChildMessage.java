package app.logging.support;

/**
 * The shared sink that drops every record; LogBackend.getNoOpSink returns it.
 */
public final class ChildMessage extends Defaults {
    public static final ChildMessage INSTANCE = new ChildMessage();

    private ChildMessage() {
    }

    @Override
    public String toString() {
        return "No-op sink";
    }
}
