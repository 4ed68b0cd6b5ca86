package app.callout;

import android.content.Context;

import app.incidents.IncidentHelper;
import app.render.Group;
import app.settings.GmmSettings;
import app.time.TimeSpan;

import config.suppliers.ClientParameters;

import java.time.Duration;

import render.LayerHost;

/**
 * The route overlay's incident callouts' setup (app.route3.RouteOverlayRenderer and RouteTileManager make one each;
 * NavigationConfig carries it as its configFactory): the context, the client parameters the incident anchors read, and the
 * callout style factory (StyleFactory over the renderer's resource group, its night colours in dark mode), which its
 * readers take under this object's lock.
 */
public final class ConfigFactory {
    /**
     * The shortest delay a compact incident callout words (RouteOverlayRenderer shows a delay only above it): under a
     * minute, as the overlay drops incidents that last 59 seconds or less.
     */
    public static final Duration MIN_DELAY = Duration.ofSeconds(59);

    public final Context context;
    public final Group group;
    public final LayerHost host;
    public final boolean detailedLabels;
    public final boolean darkMode;
    public final GmmSettings settings;
    public final ClientParameters clientParameters;
    public final TimeSpan timeSpan;
    public final IncidentHelper incidentHelper;
    /** The callouts' style factory; null once released. */
    public StyleFactory callout;

    public ConfigFactory(Context context, Group group, LayerHost host, boolean detailedLabels, boolean darkMode,
            GmmSettings settings, ClientParameters clientParameters, TimeSpan timeSpan, IncidentHelper incidentHelper) {
        this.context = context;
        this.group = group;
        this.host = host;
        this.detailedLabels = detailedLabels;
        this.darkMode = darkMode;
        this.settings = settings;
        this.clientParameters = clientParameters;
        this.timeSpan = timeSpan;
        this.incidentHelper = incidentHelper;
        this.callout = new StyleFactory(context, group, darkMode);
    }

    /**
     * The adapter of an incident callout's marker (IncidentCalloutDispatch, with markers on): a map object over the layer
     * host, styled as the callouts' background.
     */
    public map.adapter.BoundAdapter newAdapter() {
        StyleFactory styles = callout;
        return map.adapter.FeatureAdapter.ofMapObject(host, styleHost -> ((LazyRouteHolder) styles.lazyDefaultStyle.bg()).resolve());
    }

    /** Prepares a callout marker's request (see prepareLabel). */
    public boolean prepareMarker(map.adapter.BoundAdapter adapter, long id, String image,
            com.google.android.libraries.navigation.internal.pk.n0_2 position, Object offset, int scale) {
        return prepareLabel(adapter, id, image, position, offset, scale);
    }

    /**
     * Writes an incident callout's icon into the adapter's request: one part naming the image (an encoded image or an
     * icon id), as the session's point labels name theirs. False, and nothing written, without an adapter, image or
     * position.
     */
    public boolean prepareLabel(map.adapter.BoundAdapter adapter, long id, String image,
            com.google.android.libraries.navigation.internal.pk.n0_2 position, Object offset, int scale) {
        if (adapter == null || image == null || position == null) {
            return false;
        }
        app.messages4.RouteOptionsBuilder builder = adapter.getDescriptor();
        if (!builder.b.o()) {
            builder.r();
        }
        app.messages4.Waypoint part = new app.messages4.Waypoint();
        part.label = image;
        part.sequence = 1;
        part.bitField0_ = 4;   // styled with the label style of the given id
        part.timestamp = id;
        app.messages4.WaypointList parts = new app.messages4.WaypointList();
        parts.ensureMutable();
        parts.waypoints.add(part);
        parts.bitField0 = 2;
        parts.timestamp = id;
        ((app.messages4.RouteRequest2) builder.b).origin = parts;
        return true;
    }

    /** The compact callouts' adapter: no compact callout style is made in the tree, so there is none. */
    public map.adapter.BoundAdapter getCompactAdapter() {
        return null;
    }

    // The incident callout bindings (RouteOverlayRenderer): how a binding lays out the image and texts is not given; each
    // binds when it has an adapter, and the caller then writes the callout's request (icon, id, summary, index).
    public boolean bindCompact(map.adapter.BoundAdapter adapter, String imageUrl, String title, String text,
            com.google.android.libraries.navigation.internal.pk.n0_2 target, app.proto13.MapConfigMessage incident, Boolean highlight, int kind) {
        return adapter != null;
    }

    public boolean bindDetailed(map.adapter.BoundAdapter adapter, String imageUrl, String title, String text,
            com.google.android.libraries.navigation.internal.pk.n0_2 target, app.proto13.MapConfigMessage incident, Boolean highlight, int kind) {
        return adapter != null;
    }

    public boolean bindSimple(map.adapter.BoundAdapter adapter, String imageUrl, String text,
            com.google.android.libraries.navigation.internal.pk.n0_2 target, app.proto13.MapConfigMessage incident) {
        return adapter != null;
    }

    public boolean bindCompactWithTimer(map.adapter.BoundAdapter adapter, long timeoutMillis, String imageUrl,
            com.google.android.libraries.navigation.internal.pk.n0_2 target, app.proto13.MapConfigMessage incident, int kind) {
        return adapter != null;
    }

    public boolean bindWithTimer(map.adapter.BoundAdapter adapter, long timeoutMillis, String imageUrl,
            com.google.android.libraries.navigation.internal.pk.n0_2 target, app.proto13.MapConfigMessage incident, int kind) {
        return adapter != null;
    }
}
