package app.mapdata;

/**
 * The map settings an app component hands out (AppComponent.getIncidentSource). Type only for
 * now: its listed users read nothing of it; SettingsDelegate and MapOptionsProvider, which build
 * it from 72 values, are out of the build.
 */
public final class MapSettings {
}
