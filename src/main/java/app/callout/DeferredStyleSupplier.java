/*
 * Wraps a StyleLoader, configured by the directions-experiments flag, in an Endpoint and hands out
 * its result as a MarkerCache, recording that a request happened.
 */
package app.callout;

import android.content.Context;

import app.core3.Endpoint;
import app.core3.Endpoints;
import app.styles.StyleLoader;

import config.suppliers.ClientParameters;

import map.render.RenderContext;

public final class DeferredStyleSupplier implements Endpoint {
    public final Endpoint delegate;
    public boolean accessed = false;

    public DeferredStyleSupplier(RenderContext content, Context c, ClientParameters clientParameters) {
        boolean enabled = clientParameters.getDirectionsExperiments().enabled;
        this.delegate = Endpoints.wrap(new StyleLoader(content, c, enabled));
    }

    @Override
    public final MarkerCache get() {
        // Set before the delegate call, so it stays true even when that call throws.
        this.accessed = true;
        return (MarkerCache) this.delegate.get();
    }
}
