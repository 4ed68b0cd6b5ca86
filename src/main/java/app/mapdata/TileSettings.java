package app.mapdata;

/**
 * The tile settings an app component hands out (AppComponent.getTileSource). Type only for now: its
 * listed users read nothing of it; MapOptionsProvider and CameraConfigProvider, which build it
 * through TileSettings.builder(), are out of the build.
 */
public final class TileSettings {
}
