package app.render;

/**
 * The map's screen scope, which the map renderer hands out (getScreen) and its users cast to this
 * type. Written with the members its listed users read: the overlays (nav.events.TileAction asks
 * their updater for an update). Nothing in the tree creates one yet.
 */
public final class Screen {
    public final Overlays overlays;
    /** The map surface its marker and overlay layers are drawn on (MapPickerController's layer handles). */
    public Object surface;

    public Screen(Overlays overlays) {
        this.overlays = overlays;
    }

    /** Whether the screen draws the map's labels (the follow controller switches them here when not direct). */
    public boolean id;
    /** The labels' follow mode, their staleness and the layers shown (as app.labels.LabelRepository). */
    public boolean followMode;
    public boolean stale;
    public final java.util.EnumSet<app.map2.MapLayer> visibleLayers = java.util.EnumSet.noneOf(app.map2.MapLayer.class);

    /** Makes the values written on other threads visible to the caller. */
    public synchronized void sync() {
    }

    public boolean isStale() {
        return stale;
    }

    /** Rebuilds the labels: an overlay update. */
    public void rebuild() {
        stale = false;
        overlays.updater.requestUpdate();
    }

    public boolean isLayerVisible(app.map2.MapLayer layer) {
        return visibleLayers.contains(layer);
    }

    public void redraw() {
        overlays.updater.requestUpdate();
    }

    /** The screen's overlays and the updater that redraws them. */
    public static final class Overlays {
        public final UpdateRequester updater;

        public Overlays(UpdateRequester updater) {
            this.updater = updater;
        }
    }

    /** Asks for an overlay update through the requester its host sets (as MapCamera.requestRender). */
    public static final class UpdateRequester {
        public volatile Runnable requester;

        public void requestUpdate() {
            Runnable requester = this.requester;
            if (requester != null) {
                requester.run();
            }
        }
    }
}
