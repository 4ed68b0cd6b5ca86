package auth;

import app.core3.IntValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The credentials the navigation environment was made with, by name (e.g. "apiToken", the app's
 * API key). {@link #get} gives the named credential as a holder whose {@code value} is the
 * credential, or null when the environment has none of that name.
 */
public final class Credentials {
    private final Map<String, Object> values;

    public Credentials(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The credential called {@code name}, or null when there is none. */
    public IntValue get(String name) {
        Object value = values.get(name);
        return value == null ? null : new IntValue(value);
    }
}
