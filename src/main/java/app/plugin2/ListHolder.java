package app.plugin2;

import java.util.List;

/**
 * A list (the tag-20 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class ListHolder {
    public final int tag;
    public Object primary;
    public Object secondary;

    public ListHolder(List list) {
        this.tag = 20;
        this.primary = list;
    }
}
