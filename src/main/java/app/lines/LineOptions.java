package app.lines;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a line drawn on the map as app.identity.scope.ObjectHolder's setters collect them:
 * its points and markers in the order added, and its scale, opacity, mode, count and switches.
 */
public final class LineOptions {
    public final List<MapPoint> points = new ArrayList<>();
    public final List<MarkerItem> markers = new ArrayList<>();
    public ArrayList items;
    public float scale;
    public float opacity;
    public int mode;
    public int count;
    public boolean enabled;
    public boolean visible;
    public boolean flag;
}
