package app.styles;

import android.content.Context;

import app.callout.MarkerCache;
import app.core3.Endpoint;

import map.render.RenderContext;

/**
 * Loads the callouts' marker styles (DeferredStyleSupplier asks it once): a marker cache over the render context, with
 * the context's resources and the directions experiments' flag.
 */
public final class StyleLoader implements Endpoint {
    public final RenderContext content;
    public final Context context;
    public final boolean enabled;

    public StyleLoader(RenderContext content, Context context, boolean enabled) {
        this.content = content;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return new MarkerCache(content, context.getResources(), enabled);
    }
}
