package app.callout;

import android.content.Context;

import app.content.ContentSource;
import app.core3.CoreUtils;
import app.core3.Endpoint;
import app.styles.StyleLoader;

import config.suppliers.ClientParameters;

/**
 * Experiment flag is read once, at construction.
 */
public final class DeferredStyleSupplier implements Endpoint {
    public final Endpoint delegate;
    public boolean accessed = false;

    public DeferredStyleSupplier(ContentSource content, Context c, ClientParameters clientParameters) {
        boolean enabled = clientParameters.getDirectionsExperiments().enabled;
        this.delegate = CoreUtils.memoize(new StyleLoader(content, c, enabled));
    }

    @Override
    public final MarkerCache get() {
        // Set before delegating, so it stays true even if loading the styles throws.
        this.accessed = true;
        return (MarkerCache) this.delegate.get();
    }
}
