package keymaps;

import java.util.HashMap;

/** A map keyed by long values (boxed as Long): a sample's positions per route, keyed by route. */
public final class LongKeyMap extends HashMap<Long, Object> {
    private static final long serialVersionUID = 1L;
}
