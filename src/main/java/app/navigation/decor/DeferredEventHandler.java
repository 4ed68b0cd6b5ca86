package app.navigation.decor;

import reporting.DispatchTask;

import app.ui.resources.DrawableResource;

import tiles.Config;

import tiles.TileEventListener;

import drawables.DrawableKey;

import fetch.FetchCallback;


/**
 * Tile event listener with two modes, set by the constructor. Kind 0 delivers a loaded drawable to
 * a fetch callback, and kind 1 records cache-hit metrics. key, tag and owner hold different types
 * in each mode. Kind 1 (no file in the tree creates it) is DeferredEventHandlerKinds'.
 */
public final class DeferredEventHandler implements TileEventListener {
    public final int kind;
    public final Object key;
    public final Object tag;
    public final Object owner;

    public DeferredEventHandler(LifecycleAwareLoader lifecycleAwareLoader, DrawableKey drawableKey, FetchCallback clientImageListener) {
        this.kind = 0;
        this.key = drawableKey;
        this.tag = clientImageListener;
        this.owner = lifecycleAwareLoader;
    }

    @Override
    public final void onEvent(Config config) {
        int kind = this.kind;
        // Events for one handler run one at a time under that handler's own monitor.
        synchronized (this) {
            switch (kind) {
                case 0: {
                    // Events that arrive before the config is ready are ignored.
                    if (!config.isReady()) break;
                    DrawableKey drawableKey = (DrawableKey)this.key;
                    DrawableResource bitmapLoaderResult = config.load(drawableKey);
                    // Nothing is delivered when the load returns null.
                    if (bitmapLoaderResult == null) break;
                    LifecycleAwareLoader lifecycleAwareLoader = (LifecycleAwareLoader)this.owner;
                    FetchCallback fetchCallback = (FetchCallback)this.tag;
                    DispatchTask dispatchTask = new DispatchTask(27, fetchCallback, bitmapLoaderResult);
                    // The callback runs through the owner's preferences executor, not on the
                    // thread that delivered the event.
                    lifecycleAwareLoader.preferences.execute(dispatchTask);
                    break;
                }
            }
        }
    }
}
