package shadow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The shadow bitmaps made so far, by {@link ShadowKey}; shared by every shadow drawable. */
public final class ShadowCache {
    public static final Map cache = Collections.synchronizedMap(new HashMap());

    private ShadowCache() {
    }
}
