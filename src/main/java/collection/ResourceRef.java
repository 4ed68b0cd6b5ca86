package collection;

import java.util.Collections;
import java.util.List;

/** The shared empty list, used where a lookup finds no collection. */
public final class ResourceRef {
    public static final List empty = Collections.emptyList();

    private ResourceRef() {
    }
}
