package cache.style;

import config.MigrationProvider;

import java.util.Locale;

/**
 * The legal country tiles are asked for: a tile whose speed-alert report names another legal
 * country is refetched (TileRequestManager.getValidCachedTile) and counted
 * (MapCoreMetrics.mapCoreTileUpdateReasonWrongLegalCountry). Built over the map's view-state
 * factory (app.providers.SwitchingProvider kind 21, app/maps3/ViewStateFactory); the tree gives no
 * other source of the country than the device's locale, so legalCountry() is the region of the
 * default locale (ISO 3166 code, "" when the locale names none).
 */
public final class LocaleProvider {
    public final MigrationProvider viewStateFactory;

    public LocaleProvider(MigrationProvider viewStateFactory) {
        this.viewStateFactory = viewStateFactory;
    }

    public String legalCountry() {
        return Locale.getDefault().getCountry();
    }
}
