/*
 * Loads drawables through a resource loader. When a callback is supplied, it attaches a tile
 * listener that later hands the loaded drawable to that callback through the stored ClockSource's
 * execute. The constructor also registers an activity lifecycle listener, which holds this loader,
 * on the application. pendingRequests starts empty here.
 */
package app.navigation.decor;

import android.app.Application;

import app.future.ClockSource;

import app.metrics.AppLifecycleListener;

import app.ui.resources.DrawableResource;

import drawables.DrawableKey;

import fetch.FetchCallback;

import loader.ResourceLoader;

import loader.CachedResourceLoader;

import java.util.concurrent.ConcurrentHashMap;

public final class LifecycleAwareLoader {
    public final Application application;
    public final ClockSource preferences;
    public final ResourceLoader dispatcher;
    public final ConcurrentHashMap pendingRequests;

    public LifecycleAwareLoader(Application application, ClockSource listener, ResourceLoader pausedEventLogger) {
        AppLifecycleListener appLifecycleListener = new AppLifecycleListener(1, this);
        this.pendingRequests = new ConcurrentHashMap();
        this.application = application;
        this.preferences = listener;
        this.dispatcher = pausedEventLogger;
        // Registration comes last, so lifecycle callbacks reaching the listener see every field of
        // this loader already assigned.
        application.registerActivityLifecycleCallbacks(appLifecycleListener);
    }

    public final DrawableResource fetchWithCache(String bitmapIdentifier, DrawableKey paintProvider, FetchCallback clientImageListener) {
        // With a null callback no DeferredEventHandler is created, so the returned value is the
        // only way the caller gets the drawable.
        DeferredEventHandler deferredEventHandler = clientImageListener != null ? new DeferredEventHandler(this, paintProvider, clientImageListener) : null;
        // The dispatcher must be a CachedResourceLoader; any other ResourceLoader makes this cast
        // throw ClassCastException.
        return ((CachedResourceLoader)this.dispatcher).load(bitmapIdentifier, deferredEventHandler).load(paintProvider);
    }
}
