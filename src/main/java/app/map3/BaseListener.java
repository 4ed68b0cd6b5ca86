package app.map3;

import app.core3.Endpoint;
import app.text.CharSequenceSource;

/**
 * The base of the map's UI-component listeners that MapsComponentFactory.createListener builds
 * (ActiveBehavior: refreshes whenever it is activated). It holds what the factory hands it.
 *
 * <p>What refresh() redraws is not given by the tree: the listeners are built only by
 * MapsComponentFactory.createListener, which the map's clients call from outside the app (the SDK's
 * component factory), never the app's start, so refresh() throws.
 */
public abstract class BaseListener {
    public final ThemedResources resources;
    public final CameraController camera;
    public final CharSequenceSource source;
    public final Entry entry;
    public final MapUtils utils;
    public final MapHandle handle;
    public final Endpoint endpoint;
    public final LocationListener2 locationListener;

    public BaseListener(ThemedResources resources, CameraController camera, CharSequenceSource source, Entry entry,
            MapUtils utils, MapHandle handle, Endpoint endpoint, LocationListener2 locationListener) {
        this.resources = resources;
        this.camera = camera;
        this.source = source;
        this.entry = entry;
        this.utils = utils;
        this.handle = handle;
        this.endpoint = endpoint;
        this.locationListener = locationListener;
    }

    public abstract void setActive(boolean active);

    public abstract void setPaused(boolean paused);

    /** Brings the component up to date with the map. */
    public void refresh() {
        throw new AssertionError("not given by the tree: BaseListener.refresh");
    }
}
