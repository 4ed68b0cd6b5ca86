/*
 * Reads one settings value, chosen by index, through the provider's owner each time get() is
 * called; EnvironmentProvider's index 4 hands these to the tile drawable factory. Index 3 calls
 * settings.load() and returns false, and any index other than 0 to 4 returns the window settings.
 */
package app.render;

import app.core3.Endpoint;

public final class EnvironmentSupplier implements Endpoint {
    public final int index;
    public final EnvironmentProvider owner;

    public EnvironmentSupplier(EnvironmentProvider owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return owner.owner.settings.store.get().buildingsEnabled;
            case 1:
                return owner.owner.settings.store.get().cacheSettings;
            case 2:
                return owner.owner.settings.store.get().featureSettings;
            case 3:
                owner.owner.settings.load();
                return Boolean.valueOf(false);
            case 4:
                return owner.owner.settings.store.get().labelSettings;
            default:
                return owner.owner.settings.store.get().windowSettings;
        }
    }
}
