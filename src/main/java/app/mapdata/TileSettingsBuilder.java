package app.mapdata;

/** Builds the {@link TileSettings} an app component hands out (TileSettings.builder()). */
public final class TileSettingsBuilder {
    public TileSettings build() {
        return new TileSettings();
    }
}
