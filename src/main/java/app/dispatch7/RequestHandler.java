package app.dispatch7;

import android.graphics.Rect;

import app.lazy.ClientConfig;
import app.messages4.TimestampMessage;
import app.navigation.decor.LocationStyles;
import app.usage.OptInOptionsChangedListenerStub;

import handles.ListenerHandle;

import service.ModelHolder;

import java.util.Optional;

/**
 * What a client parameters update attempt reports through: the time source (empty when none is
 * bound, then attempts measure no elapsed time), the update logger (an app.fenvorio.ParamsUpdater)
 * and the metrics sink (an app.stats.StatsSink). Built by app.fenvorio.DependencyProvider.
 */
public final class RequestHandler {
    public final Optional clock;
    public final ClientConfig logger;
    public final ClientConfig metrics;

    public RequestHandler(Optional clock, ClientConfig logger, ClientConfig metrics) {
        this.clock = clock;
        this.logger = logger;
        this.metrics = metrics;
        this.styles = null;
        this.style = null;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * The merged name's other role: one of the location styles' prebuilt style requests
     * (app.navigation.decor.LocationStyles), the style message it was built from and the styles that
     * own it; its layer is made from them when its reader resolves it (the reader is not in the build).
     */
    public final LocationStyles styles;
    public final TimestampMessage style;

    /**
     * The style request's layer (RouteRequestQueue.createTask's layer branch). Its reader is not in the tree, so no
     * layer is resolved from the style message: null, and FeatureAdapter.ofLayer starts from the default request.
     */
    public map.render.CameraController getLayer() {
        return null;
    }

    /** The same style as a map object's content (createTask's map-object branch): its layer in the host's style session. */
    public layer.Layer getFeature() {
        return styleHost -> getLayer();
    }

    public RequestHandler(LocationStyles styles, TimestampMessage style) {
        this.clock = null;
        this.logger = null;
        this.metrics = null;
        this.styles = styles;
        this.style = style;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Kind 11 (its one creator, app.impression.ImpressionTracker): the scratch buffers a view's
     * impression logger reuses on every pre-draw: primary the view's location on screen (int[2], as
     * View.getLocationOnScreen fills it), secondary the view's bounds, tertiary the display's bounds
     * (set on attach).
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 23 (its one creator, app.layer.NavigationReporter.sendMarkerIcon): the incident marker's icon request that
     * IncidentHelper.createMarker hands to the icon loader: primary the reporter, secondary the marker's position
     * (pk.n0_2), tertiary the incident's details (app.proto3.IncidentEntry). What the loader then tells it is not given
     * by the tree (ServiceHolder.resolvePair tells only a FetchCallback).
     */
    public RequestHandler(Object reporter, com.google.android.libraries.navigation.internal.pk.n0_2 point, Object details, int kind) {
        this.kind = kind;
        this.clock = null;
        this.logger = null;
        this.metrics = null;
        this.styles = null;
        this.style = null;
        this.primary = reporter;
        this.secondary = point;
        this.tertiary = details;
    }

    /** Kind 11: attached to a view, the display's bounds are those the view sees. */
    public void attach(Object view) {
        ((android.view.View) view).getWindowVisibleDisplayFrame((Rect) this.tertiary);
    }

    public RequestHandler(int kind) {
        this.kind = kind;
        this.clock = null;
        this.logger = null;
        this.metrics = null;
        this.styles = null;
        this.style = null;
        this.primary = new int[2];
        this.secondary = new Rect();
        this.tertiary = new Rect();
    }

    /**
     * Kind 28 (its one creator, app.map3.MapHandle.initialize, as config.ConfigBuilder's handler):
     * the call that registers the opt-in options listener with the usage-reporting service: the
     * client, the listener's holder and the binder listener; the client stand-in keeps registrations
     * without running them. Kinds 11 and 28 set {@link #kind}; the other roles have none.
     */
    public int kind;
    public ModelHolder client;
    public ListenerHandle holder;
    public OptInOptionsChangedListenerStub listener;

    public RequestHandler(ModelHolder client, ListenerHandle holder, OptInOptionsChangedListenerStub listener, int kind) {
        this.clock = null;
        this.logger = null;
        this.metrics = null;
        this.styles = null;
        this.style = null;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.kind = kind;
        this.client = client;
        this.holder = holder;
        this.listener = listener;
    }
}
