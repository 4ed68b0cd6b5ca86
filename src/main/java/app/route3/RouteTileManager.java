/*
 * Holds a copied route list, a renderer config factory and three lists of live objects: overlay
 * jobs, pending handles and disposable style controllers. It tears each list down on demand.
 * clearOverlays cancels every job, releaseHandles closes, resets and unregisters each handle's
 * view from pick listening, and disposeAll unregisters, clears and stops every controller. Each
 * teardown then replaces its list with the shared empty list. requiresRefresh is a static flag
 * check on a single MapConfigMessage.
 */
package app.route3;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads.AdsBadgeListener;

import app.callout.ConfigFactory;

import app.channel.TaggedHolder;

import app.incidents.IncidentHelper;

import app.listener.PickResult;

import app.map.dispatch.PickListenerRegistry;

import app.proto13.EventDetails;
import app.proto13.EventFlags;
import protos.ProblemDetails;
import app.proto13.MapConfigMessage;

import app.render.Group;

import collect.ActivityDefaults;
import collect.CollectionUtils2;
import collect.DefaultState;
import collect.EntryTable;
import collect.Log2;

import config.suppliers.ClientParameters;

import linestyle.StyleController;

import logging.LogTag;

import nav.events.TileJob;

import widget.GestureHost;
import widget.Handle;

public final class RouteTileManager {
    
    public static final LogTag logTag =
    LogTag.forClassName("com.google.android.libraries.navigation.internal.bg.z");
    
    public final DefaultState routeList;
    public final AdsBadgeListener navConfig;
    public final PickResult listenerRegistry;
    public final Executor executor;
    public final TaggedHolder notifier;
    public final ConfigFactory renderer;

    /**
     * Replaced as a whole rather than changed in place; volatile, so other threads see the latest
     * list.
     */
    public volatile ActivityDefaults activeOverlays;

    public Handle currentHandle;
    public ActivityDefaults pendingHandles;
    public ActivityDefaults disposables;
    public EntryTable state;

    public RouteTileManager(DefaultState routeList, AdsBadgeListener navConfig,
        PickResult listenerRegistry, Group mapRenderer,
        Context context, Executor executor, boolean uiLoading,
        boolean routesLoading, TaggedHolder notifier,
        ClientParameters config, IncidentHelper incidentHelper) {
        super();
        
        Log2 log = DefaultState.log;
        ActivityDefaults empty = ActivityDefaults.empty;
        activeOverlays = empty;
        pendingHandles = empty;

        this.routeList = DefaultState.copyOf(CollectionUtils2.copy(routeList));
        this.navConfig = navConfig;
        this.listenerRegistry = listenerRegistry;
        this.executor = executor;
        currentHandle = null;
        this.notifier = notifier;
        // The two loading flags are passed as routesLoading then uiLoading, the reverse of the
        // constructor's parameter order.
        this.renderer = new ConfigFactory(context, mapRenderer,
        navConfig.getLayerHost(), routesLoading, uiLoading,
        null, config, null, incidentHelper);
        disposables = empty;
        state = EntryTable.empty;
    }

    /**
     * Reads the payload as a ProblemDetails only when zoom is 22. Every missing level falls back to
     * a default instance instead of throwing. True only if bit 8 of the flags is set.
     */
    public static boolean requiresRefresh(MapConfigMessage message) {
        // valueCase 22 selects the ProblemDetails payload; any other case reads the default
        // instance, whose chain ends in default flags.
        EventDetails details = (message.valueCase == 22
            ? (ProblemDetails) message.value
            : ProblemDetails.defaultInstance).details;
        EventFlags eventFlags = ((details == null)
            ? EventDetails.defaultInstance
            : details).flagsInfo;
        // Example: flags 0b1010 has bit 8 set and returns true, while 0b0111 returns false.
        return (((eventFlags == null)
            ? EventFlags.defaultInstance
            : eventFlags).flags & 8) != 0;
    }
    
    public final void clearOverlays() {
        // Reads the volatile field once, so the count and every get use the same list.
        ActivityDefaults overlays = activeOverlays;
        int count = overlays.size;

        for (int i = 0; i < count; i++) {
            ((TileJob) overlays.get(i)).cancel();
        }

        activeOverlays = ActivityDefaults.empty;
    }
    
    public final void releaseHandles() {
        ActivityDefaults handles = pendingHandles;
        int count = handles.size;

        for (int i = 0; i < count; i++) {
            // Each entry is a RouteKey. Its origin view is closed and reset before its pick
            // listener is removed.
            GestureHost view = ((RouteKey) handles.get(i)).origin;
            view.close();
            view.reset();
            ((PickListenerRegistry) listenerRegistry).removePickListenerForEntity(
            view);
        }

        pendingHandles = ActivityDefaults.empty;
    }

    public final void disposeAll() {
        ActivityDefaults items = disposables;
        int count = items.size;

        for (int i = 0; i < count; i++) {
            // Each controller is removed from pick listening first, then cleared and stopped.
            StyleController controller = (StyleController) items.get(i);
            ((PickListenerRegistry) listenerRegistry).removePickListener(controller);
            controller.clear();
            controller.stop();
        }

        disposables = ActivityDefaults.empty;
    }
    
}
