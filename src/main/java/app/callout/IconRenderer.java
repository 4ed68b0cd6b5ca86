/*
 * Draws maneuver icons into square bitmaps and keeps each one queued as a PendingIcon until flush
 * releases it. The constructor creates one layer on the render context and a ResourceLayer, each
 * from its own call to defaultSettings. createIcon adds to pendingIcons and flush drains it, both
 * under the renderer's monitor. flush first removes the layer, then removes the image layer that
 * each still-queued icon's supplier yields.
 */
package app.callout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import beyondHal2000.hanyan.R;

import java.util.ArrayList;
import java.util.List;

import maneuver.ManeuverIconTable;
import map.adapter.ImageFactory;
import navigation.route.TimedStep;
import map.render.CameraController;
import map.render.RenderContext;
import map.render.ViewportLayer;
import app.messages4.NavRouteRequest;
import app.messages4.ItemListBuilder;
import app.messages4.NavigationSession;
import app.messages4.RouteSettingsBuilder;
import app.messages4.SessionSettings;
import app.messages4.MessageBuilderA;
import app.messages4.TimestampMessage;
import app.messages4.ListBuilder2;
import layer.ResourceLayer;

import y9.k2_2;

public abstract class IconRenderer {
    /**
     * Guarded by this renderer's monitor: createIcon appends to it and flush empties it.
     */
    public final ArrayList pendingIcons = new ArrayList<>();
    public final RenderContext renderContext;
    public final ImageFactory imageFactory;
    public final Resources resources;
    public final boolean nightMode;
    public final ViewportLayer layer;
    public final ResourceLayer styler;

    public IconRenderer(RenderContext renderContext, Resources resources, boolean nightMode) {
        this.renderContext = renderContext;
        this.imageFactory = new map.adapter.ClientImageFactory(renderContext);
        this.resources = resources;
        this.nightMode = nightMode;
        this.layer = renderContext.createShader(defaultSettings());
        // The styler gets the result of its own defaultSettings call rather than the message used
        // for the layer.
        TimestampMessage settings = defaultSettings();
        this.styler = new ResourceLayer(settings);
    }

    // Builds the style shared by the icon layer and the styler.
    public static TimestampMessage defaultSettings() {
        ListBuilder2 builder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
        RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder) NavigationSession.DEFAULT_INSTANCE.u();
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        NavigationSession navigationSession = (NavigationSession) sessionBuilder.b;
        navigationSession.flags |= 1;
        navigationSession.sessionId = 0;
        com.google.android.libraries.navigation.internal.proto.v_2 requestBuilder = (ItemListBuilder) NavRouteRequest.DEFAULT_INSTANCE.u();
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        NavRouteRequest navRouteRequest = (NavRouteRequest) requestBuilder.b;
        // Each assignment also sets its bit in flags. Change a field and its bit together.
        navRouteRequest.flags |= 1;
        navRouteRequest.distanceMeters = -16777216;
        com.google.android.libraries.navigation.internal.proto.v_2 settingsBuilder = (MessageBuilderA) SessionSettings.DEFAULT_INSTANCE.u();
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        com.google.android.libraries.navigation.internal.proto.b0_2 instance;
        com.google.android.libraries.navigation.internal.proto.b0_2 checkedInstance = instance = settingsBuilder.b;
        SessionSettings sessionSettings = (SessionSettings) instance;
        // Both settings fields are written before settingsBuilder.u() is called below, so the
        // origin stored in the request carries mode 100 and endIndex 16.
        sessionSettings.flags |= 4;
        sessionSettings.mode = 100;
        if (!checkedInstance.o()) {
            settingsBuilder.r();
        }
        SessionSettings mutableSettings = (SessionSettings) settingsBuilder.b;
        mutableSettings.flags |= 1;
        mutableSettings.endIndex = 16;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        // The nesting is built inside out. The settings become the request's origin with bit 0x10,
        // and the request becomes the session's segment with bit 4.
        NavRouteRequest request = (NavRouteRequest) requestBuilder.b;
        request.origin = (SessionSettings) settingsBuilder.u();
        request.flags |= 0x10;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        NavigationSession session = (NavigationSession) sessionBuilder.b;
        session.segment = (NavRouteRequest) requestBuilder.u();
        session.flags |= 4;
        // The session builder, not a finished session, is handed to addItem before the outer
        // message is finished.
        builder.addItem(sessionBuilder);
        return (TimestampMessage) builder.u();
    }

    // Removes the layer and releases the images of icons still queued.
    public final void flush() {
        // The layer is removed before the queue is drained, and outside the lock.
        renderContext.removeLayer(layer);
        List list;
        synchronized (this) {
            ArrayList pendingIcons = this.pendingIcons;
            // Taking the list and clearing the queue in one synchronized block keeps createIcon
            // from adding an icon between the two steps.
            list = k2_2.g0(pendingIcons);
            pendingIcons.clear();
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PendingIcon pendingIcon = (PendingIcon) list.get(i);
            // getAndSet(null) takes the supplier atomically. An icon whose supplier was never
            // installed, or was already taken, yields null and is skipped.
            v9.a0_2 endpoint = (v9.a0_2) pendingIcon.pending.getAndSet(null);
            if (endpoint != null) {
                pendingIcon.renderer.renderContext.removeLayer((CameraController) endpoint.bg());
            }
        }
    }

    public final PendingIcon createIcon(TimedStep descriptor) {
        Drawable drawable;
        // Both branches pass the step through findDescriptorOrDefault and differ only in the color
        // resource, which nightMode selects.
        if (nightMode) {
            int color = resources.getColor(R.color.gmm_white);
            drawable = ManeuverIconTable.createIcon(ManeuverIconTable.findDescriptorOrDefault(descriptor), color);
        } else {
            int color = resources.getColor(R.color.mod_google_black);
            drawable = ManeuverIconTable.createIcon(ManeuverIconTable.findDescriptorOrDefault(descriptor), color);
        }
        // The side length is 22 density-scaled pixels, rounded: density 2.0 gives 44 and density
        // 1.5 gives 33.
        int n = Math.round(resources.getDisplayMetrics().density * 22.0F);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        v9.k_2.e(n > 0);
        v9.k_2.e(n > 0);
        // Bitmap.createBitmap rejects a side of 0, which any density below about 0.023 would
        // produce.
        Bitmap bitmap = Bitmap.createBitmap(n, n, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, n, n);
        drawable.draw(canvas);
        // Because of this cast, createIcon only succeeds when this renderer is an
        // AnchoredIconRenderer; any other subclass gets a ClassCastException.
        PendingIcon pendingIcon = new PendingIcon((AnchoredIconRenderer) this, bitmap);
        synchronized (this) {
            pendingIcons.add(pendingIcon);
            return pendingIcon;
        }
    }
}
