package app.navui;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.annotations.FollowAnnotator;
import app.camera4.MapOverlayManager;
import app.camera4.ResourceRef;
import app.dispatch6.LayerHost;
import app.dispatch7.RequestHandler;
import app.reporting.OverlayViews;

/**
 * The navigation view over the map as its follow controller (app.camera4.MapFollowController) switches
 * it between the free map and follow mode: its layouts, overlay manager, guidance parts, labels, my-location
 * parts and the listener told when follow mode is on (the navigation camera's driver).
 */
public class LayoutView extends FrameLayout {
    /** The dark theme's overlay colour (RouteOverlayRenderer reads it in dark mode; the tree gives no value). */
    public static final int darkColor = android.graphics.Color.DKGRAY;
    public OverlayViews overlayViews;
    public MapOverlayManager overlayManager;
    public boolean followActive;
    /** The guidance parts' impression logger; null while the view shows no guidance. */
    public RequestHandler requestHandler;
    /** The scroll indicators' states, as follow mode adds and removes them. */
    public final List scrollIndicators = new ArrayList();
    /** The navigation state shown; null before the first. */
    public navstate.NavigationState navState;
    public Object sessionProxy;
    public Environment environment;
    public LayerHost layerHost;
    public ResourceRef locationRef;
    /** Told whether follow mode is on (an app.camera4.ToggleListener). */
    public Object followListener;

    public LayoutView(Context context) {
        super(context);
    }

    /** Whether the view shows guidance parts. */
    public boolean hasGuidance() {
        return requestHandler != null && navState != null;
    }

    /** The scroll indicator's state: whether follow mode is on. */
    public Boolean indicatorState() {
        return followActive;
    }

    /** The navigation session's environment: where the follow state is recorded. */
    public interface Environment {
        FollowAnnotator followAnnotator();
    }
}
