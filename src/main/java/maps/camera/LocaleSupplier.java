package maps.camera;

import app.core3.Endpoint;
import app.locale.LocaleStateHolder;

import localeutil.LocaleHelper;

/**
 * The locale observable's value supplier: the application's current locale. Kind 20 of the merged
 * DelegatingSupplier (its one creator, LocaleStateHolder), moved here under the kind-switched rule.
 */
public final class LocaleSupplier implements Endpoint {
    public final Object source;

    public LocaleSupplier(LocaleStateHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return LocaleHelper.create(
                ((LocaleStateHolder) source).application);
    }
}
