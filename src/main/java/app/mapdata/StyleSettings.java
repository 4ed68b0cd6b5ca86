package app.mapdata;

/**
 * The style settings an app component hands out (AppComponent.getStyleSource). Type only for now:
 * its listed users read nothing of it; MapOptionsProvider and CameraConfigProvider, which build it,
 * are out of the build.
 */
public final class StyleSettings {

    // The settings app/mapview2's settings providers (SettingsBundle's endpoints) read by name. The
    // component's creators pass positional values that no line pairs with these names, so each is off
    // until a creator sets it.
    public boolean themeSetting;
}
