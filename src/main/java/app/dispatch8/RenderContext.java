/*
 * Groups four objects supplied by the caller (a render context, a counter registry, an Android
 * Context and a client config) with an AtomicInteger and a SparseArray that each instance creates
 * for itself.
 */
package app.dispatch8;

import android.content.Context;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import config.ClientConfig;
import navsupport.CounterRegistry;

public final class RenderContext
{
    public final Context context;
    public final CounterRegistry listeners;
    public final map.render.RenderContext renderContext;
    public final ClientConfig settings;
    /**
     * Starts at zero for each new instance.
     */
    public final AtomicInteger taskRunner;
    /**
     * Empty raw SparseArray, so its entries are untyped Objects keyed by int.
     */
    public final SparseArray bitmapStore;
    
    public RenderContext(final map.render.RenderContext renderContext, final CounterRegistry listeners, final Context context, final ClientConfig settings) {
        this.taskRunner = new AtomicInteger();
        this.bitmapStore = new SparseArray<>();
        this.renderContext = renderContext;
        this.listeners = listeners;
        this.context = context;
        this.settings = settings;
    }
}
