package usage;

import java.util.HashMap;
import java.util.Map;

/** The client information of a visual-element record: the values set on it, built as an unmodifiable map. */
public final class ClientInfoBuilder {
    public final Map values = new HashMap();

    public Object build() {
        return Map.copyOf(values);
    }
}
