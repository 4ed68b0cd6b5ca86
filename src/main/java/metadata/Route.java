package metadata;

import java.util.List;

/** A serialized entry with a list of segments; ListSizeFunction counts them. No caller fills the list in the tree. */
public final class Route {
    public List segments;
}
