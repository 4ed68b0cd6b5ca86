package v4;

import java.util.HashMap;
import java.util.Map;

/**
 * The guidance engine's flags as the route guider reads them: string overrides by flag name
 * (these win), then the engine's own flag object behind a native handle (0: none).
 *
 * <p>The tree gives no body for reading a flag from the engine's handle, and nothing in the tree
 * sets a handle: {@link #getDouble} is reached only with a non-zero handle and then throws.
 */
public final class TaskScheduler {
    /** Flag values by name, as strings, that win over the engine's. */
    public final Map<String, Object> overrides = new HashMap<>();
    /** The engine's flag object; 0 when there is none. */
    public long handle;

    /** The engine's value of the named flag. */
    public double getDouble(String name) {
        throw new AssertionError("engine flag " + name + " not given by the tree (handle " + handle + ")");
    }
}
