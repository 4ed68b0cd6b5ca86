package app.camera.listener;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** A camera request listener: its display options (enabled or not) and the sink each request's fallback reason goes to. */
public final class ListenerEntry {
    public final Supplier optionsSupplier;
    public final Sink sink;

    public ListenerEntry(Supplier optionsSupplier, Sink sink) {
        this.optionsSupplier = optionsSupplier;
        this.sink = sink;
    }

    /** Takes the fallback reason of each camera request (null for none). */
    public interface Sink {
        void apply(app.location.FallbackReason reason);
    }
}
