package items;

import java.util.List;

import app.messages4.Waypoint;
import app.proto11.LocationList;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import labelcontext.LabelContext;
import labelcontext.ViewContext;
import loading.TileEventListener;

/**
 * An icon item of a label's line (LabelLayout): a square of the label style's smallest width,
 * drawn with the texture group its label context loads; the listener is told when that loads.
 * resolved marks an icon whose result the layout has copied in.
 */
public final class LabelItem extends LabelMetrics {
    public final LabelContext source;
    public final List states;
    public final Waypoint waypoint;
    public final am_2 config;
    public final ay.c_2 style;
    public final TileEventListener listener;
    public final boolean resolved;

    public LabelItem(float width, float height, LabelContext source, List states, Waypoint waypoint, am_2 config,
            ay.c_2 style, TileEventListener listener, boolean resolved) {
        this.width = width;
        this.height = height;
        this.source = source;
        this.states = states;
        this.waypoint = waypoint;
        this.config = config;
        this.style = style;
        this.listener = listener;
        this.resolved = resolved;
    }

    /** The icon item of a label part; null when there is no label context to load it from. */
    public static LabelItem create(LabelContext context, List states, Waypoint part, am_2 config, ay.c_2 style,
            TileEventListener listener, boolean mirrored) {
        if (context == null) {
            return null;
        }
        return new LabelItem(style.b, style.b, context, states, part, config, style, listener, false);
    }

    @Override
    public ey_2 createOutput() {
        return source.loadOutput(LocationList.DEFAULT_INSTANCE, new ViewContext(1.0f, width), listener);
    }
}
