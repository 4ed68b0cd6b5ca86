package app.trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The spans kept open past their thread, by key, until their work ends. */
public final class LabelBase {
    public static final Map<Mode, Span> REGISTRY = new ConcurrentHashMap<>();

    private LabelBase() {
    }
}
