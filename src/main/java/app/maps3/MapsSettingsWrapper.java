package app.maps3;

import app.core3.Preconditions;
import app.environment2.GmmConfig;
import app.mapdata.AppComponent;
import app.mapdata.MapStyleController;
import nav.events.TileAction;

/** Wraps a {@link MapStyleController} and combines its settings with the core settings. */
public final class MapsSettingsWrapper implements MapStyleController {

    public final MapStyleController delegate;
    public final GmmConfig configProvider;
    public final SettingsDelegate cachedSettings;

    public MapsSettingsWrapper(MapStyleController delegate, GmmConfig configProvider) {
        this.delegate = delegate;
        this.configProvider = configProvider;
        // One SettingsDelegate is reused for the wrapper's lifetime. getComponent hands out this
        // same instance, so earlier callers see each later sync.
        this.cachedSettings = new SettingsDelegate();

        // Syncing here means the delegate holds both components before the first getter call.
        syncSettings();
    }

    /**
     * Refreshes and returns the combined settings.
     */
    @Override
    public AppComponent getComponent() {
        syncSettings();
        return this.cachedSettings;
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public void setStyle(String style) {
        this.delegate.setStyle(style);
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public void schedule(int mode, Runnable runnable) {
        this.delegate.schedule(mode, runnable);
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public boolean isAvailable(String info) {
        return this.delegate.isAvailable(info);
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public void setListener(int mode, TileAction tileAction) {
        this.delegate.setListener(mode, tileAction);
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public boolean isSupported(String str) {
        return this.delegate.isSupported(str);
    }

    /**
     * Updates delegate settings with current gmm settings.
     */
    public void syncSettings() {
        AppComponent mapsSettings = this.delegate.getComponent();
        AppComponent gmmSettings = this.configProvider.get();
        // Both checks run before assignment, so a null source throws and leaves the previous pair
        // in place.
        Preconditions.checkNotNull("mapsSdkSettings", mapsSettings);
        Preconditions.checkNotNull("gmmCoreSettings", gmmSettings);

        // SDK settings serve only labels through fallback; core settings serve everything else
        // through primary.
        cachedSettings.fallback = mapsSettings;
        cachedSettings.primary = gmmSettings;
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public void removeMode(int mode) {
        this.delegate.removeMode(mode);
    }

    /**
     * Forwards call to internal controller.
     */
    @Override
    public void setMode(int mode) {
        this.delegate.setMode(mode);
    }
}
