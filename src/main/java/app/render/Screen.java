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
