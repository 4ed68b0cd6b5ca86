package app.maps2;

import java.util.concurrent.CopyOnWriteArrayList;

import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

/**
 * The navigation plugin: attached to an engine, it holds the event API (autoViewEvents) that tells the Dart
 * side when the car screen becomes available, and the navigation session's events to the Dart
 * side (sessionEvents: road-snapped and raw locations, GPS availability), and its navigation views
 * (views: the launcher's map, view 0, the only one; no platform-view factory in the tree makes
 * others). Attached instances are listed in {@link #attached}; the car screen uses the first.
 */
public final class NavigationPlugin implements EnginePlugin {
    public static final CopyOnWriteArrayList<NavigationPlugin> attached = new CopyOnWriteArrayList<>();

    public AutoViewEventApi autoViewEvents;
    public app.camera4.NavigationSessionEvents sessionEvents;
    public final app.views.LayoutView views = new app.views.LayoutView();

    @Override
    public void onAttachedToEngine(PluginBinding binding) {
        autoViewEvents = new AutoViewEventApi(binding.binaryMessenger, "");
        sessionEvents = new app.camera4.NavigationSessionEvents(new bridge.SessionEventHandler(
                new bridge.SessionEventHandler.Plugin(new bridge.SessionEventApi(binding.binaryMessenger, ""))));
        views.floorAdapters.add(new FloorAdapter(new ViewHandle(0, new ViewEventApi((app.messaging.Messenger) binding.binaryMessenger, ""))));
        attached.add(this);
    }

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        attached.remove(this);
        views.floorAdapters.clear();
        autoViewEvents = null;
        sessionEvents = null;
    }
}
