/*
 * Maps a fixed index to one setting object, read at call time from the component that the shared
 * Provider yields. Most indexes read a field of the incident source; 6 and the default read the
 * tile source, 17 reads the style source, and 2 returns the provider's object itself without a
 * cast. Indexes 0 to 19 have explicit cases; 20 and every other value take the default.
 */
package app.mapview2;

import app.core3.Endpoint;
import app.mapdata.AppComponent;
import app.util7.Provider;

public final class CoreSettingsProvider implements Endpoint {

    /**
     * Chosen once in the constructor, so the same instance always takes the same branch of get.
     */
    public final int index;
    public final Provider source;

    public CoreSettingsProvider(Provider source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider provider = this.source;
        switch (i) {
            case 0:
                return ((AppComponent) provider.get()).getIncidentSource().iconSetting;
            case 1:
                return ((AppComponent) provider.get()).getIncidentSource().syncSetting;
            case 2:
                // Returns the component unchanged, so this is the only branch that does not throw
                // ClassCastException when the provider yields something other than an
                // AppComponent.
                return provider.get();
            case 3:
                return ((AppComponent) provider.get()).getIncidentSource().soundSetting;
            case 4:
                return ((AppComponent) provider.get()).getIncidentSource().photoSetting;
            case 5:
                return ((AppComponent) provider.get()).getIncidentSource().commentSetting;
            case 6:
                return ((AppComponent) provider.get()).getTileSource().tileSizeSetting;
            case 7:
                return ((AppComponent) provider.get()).getIncidentSource().historySetting;
            case 8:
                return ((AppComponent) provider.get()).getIncidentSource().sharingSetting;
            case 9:
                return ((AppComponent) provider.get()).getIncidentSource().filterSetting;
            case 10:
                return ((AppComponent) provider.get()).getIncidentSource().bannerSetting;
            case 11:
                return ((AppComponent) provider.get()).getIncidentSource().distanceSetting;
            case 12:
                return ((AppComponent) provider.get()).getIncidentSource().severitySetting;
            case 13:
                return ((AppComponent) provider.get()).getIncidentSource().sourceSetting;
            case 14:
                return ((AppComponent) provider.get()).getIncidentSource().overlaySetting;
            case 15:
                return ((AppComponent) provider.get()).getIncidentSource().countSetting;
            case 16:
                return ((AppComponent) provider.get()).getIncidentSource().cacheSetting;
            case 17:
                return ((AppComponent) provider.get()).getStyleSource().themeSetting;
            case 18:
                return ((AppComponent) provider.get()).getIncidentSource().timeSetting;
            case 19:
                return ((AppComponent) provider.get()).getIncidentSource().loggingSetting;
            // Covers index 20 and any value outside 0 to 19, returning the tile source's
            // tileCacheSetting.
            default:
                return ((AppComponent) provider.get()).getTileSource().tileCacheSetting;
        }
    }
}
