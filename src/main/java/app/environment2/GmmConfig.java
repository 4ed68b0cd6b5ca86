package app.environment2;

import app.mapdata.AppComponent;

/**
 * The source of the app's core map settings. Written from its one caller, app.maps3.MapsSettingsWrapper, which
 * reads get() on every sync as the core settings component and puts it beside the map SDK's own settings (the
 * wrapped MapStyleController's component). Nothing in the tree creates one yet.
 */
public interface GmmConfig {
    AppComponent get();
}
