package cache.style;

import config.MigrationProvider;

/**
 * The legal country tiles are asked for: a tile whose speed-alert report names another legal
 * country is refetched (TileRequestManager.getValidCachedTile) and counted
 * (MapCoreMetrics.mapCoreTileUpdateReasonWrongLegalCountry). Built over the map's view-state
 * factory (app.providers.SwitchingProvider kind 21, app/maps3/ViewStateFactory). Its legalCountry()
 * -- the region of the default locale, Locale.getDefault().getCountry() (the tree gives no other
 * source of the country) -- is read by TileRequestManager.
 */
public final class LocaleProvider {
    public final MigrationProvider viewStateFactory;

    public LocaleProvider(MigrationProvider viewStateFactory) {
        this.viewStateFactory = viewStateFactory;
    }

    /** The legal country tiles are asked for: the default locale's region ("" when it names none). */
    public String legalCountry() {
        return java.util.Locale.getDefault().getCountry();
    }
}
