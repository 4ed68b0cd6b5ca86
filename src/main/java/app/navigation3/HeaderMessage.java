package app.navigation3;

import java.util.EnumMap;
import java.util.function.Consumer;

/**
 * The action app.mapdata.MapStyleRegistry.getTypes runs over each style rule of a map's ROADMAP
 * label (kind 3, with the result map and the label). What it puts into the map is not given by the
 * tree, and getTypes has no caller in the tree, so nothing reaches accept.
 */
public final class HeaderMessage implements Consumer {
    public HeaderMessage(int kind, EnumMap types, String label) {
    }

    @Override
    public void accept(Object rule) {
        throw new AssertionError("not given by the tree: the style-rule action of MapStyleRegistry.getTypes (kind 3)");
    }
}
