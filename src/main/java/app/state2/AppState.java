package app.state2;

import app.mapinfo.MapInfo;

public final class AppState {

    public final Store navigationState = new Store();

    /**
     * Reading the static field forces MapInfo's class initialization before the constructor
     * returns.
     */
    public AppState() {
        // Touches MapInfo's static data; the value is not kept
        Object mapData = MapInfo.mapData;
    }

}
