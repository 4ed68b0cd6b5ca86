package metaproto;

import java.util.HashMap;
import java.util.Map;
import protoext.GeneratedExtension;

/** A metadata message that carries extension fields besides its own. */
public abstract class ExtendableMessage {
    private final Map<GeneratedExtension, Object> extensions = new HashMap<>();

    public final boolean hasExtension(GeneratedExtension extension) {
        return extensions.containsKey(extension);
    }

    /** The extension's value, or its default when it is not set. */
    public final Object getExtension(GeneratedExtension extension) {
        Object value = extensions.get(extension);
        return value != null ? value : extension.defaultValue;
    }

    public final void setExtension(GeneratedExtension extension, Object value) {
        extensions.put(extension, value);
    }
}
