package app.mapdata;

/**
 * The style settings an app component hands out (AppComponent.getStyleSource). Type only for now:
 * its listed users read nothing of it; MapOptionsProvider and CameraConfigProvider, which build it,
 * are out of the build.
 */
public final class StyleSettings {
}
