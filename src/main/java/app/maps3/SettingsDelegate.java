/*
 * Presents one AppComponent built from two others. Every getter reads from primary except
 * getLabelSource, which reads from fallback. getIncidentSource does not pass primary's MapSettings
 * through; it rebuilds it field by field. Both fields start null. MapsSettingsWrapper.syncSettings
 * assigns them: fallback from the wrapped controller and primary from GmmConfig. Calling a getter
 * before that throws a NullPointerException.
 */
package app.maps3;

import app.core3.Holder;
import app.mapdata.AppComponent;
import app.mapdata.MapSettings;
import app.mapdata.MapStyleRegistry;
import app.mapdata.Settings2;
import app.mapdata.StyleSettings;
import app.mapdata.TileSettings;
import app.messages5.LocationPipeline;
import app.messages5.Itinerary;
import app.proto3.CacheConfig;

/** Serves settings from the primary component, except where the fallback component is used. */
public final class SettingsDelegate implements AppComponent {
    /**
     * Source for every setting except labels. It is reassigned on each syncSettings call, so later
     * getters see the newest component.
     */
    public AppComponent primary;
    /**
     * Read only by getLabelSource.
     */
    public AppComponent fallback;

    /** Returns a copy of the primary settings with the two flags after flagT forced on. */
    @Override
    public MapSettings getIncidentSource() {
        // The fields are copied into locals in the order the MapSettings constructor takes them.
        // The 22nd and 23rd arguments are not read from settings at all, since true is passed in
        // their place.
        MapSettings settings = this.primary.getIncidentSource();
        boolean flagA = settings.flagA;
        boolean flagB = settings.flagB;
        boolean flagC = settings.flagC;
        boolean flagD = settings.flagD;
        boolean flagE = settings.flagE;
        boolean flagF = settings.flagF;
        boolean flagG = settings.flagG;
        boolean flagH = settings.flagH;
        boolean flagI = settings.flagI;
        boolean flagJ = settings.flagJ;
        boolean flagK = settings.flagK;
        boolean flagL = settings.flagL;
        // Checked below; zero makes the method throw instead of returning a copy.
        int basemapStatus = settings.basemapStatus;
        boolean flagM = settings.flagM;
        boolean flagN = settings.flagN;
        boolean flagO = settings.flagO;
        boolean flagP = settings.flagP;
        boolean flagQ = settings.flagQ;
        boolean flagR = settings.flagR;
        boolean flagS = settings.flagS;
        boolean flagT = settings.flagT;
        boolean flagW = settings.flagW;
        boolean flagX = settings.flagX;
        long timestampMillis = settings.timestampMillis;
        boolean flagZ = settings.flagZ;
        boolean flagUpperA = settings.flagUpperA;
        long lastSyncMillis = settings.lastSyncMillis;
        boolean flagUpperC = settings.flagUpperC;
        boolean flagUpperD = settings.flagUpperD;
        boolean flagUpperE = settings.flagUpperE;
        // Passed on by reference, so the rebuilt settings share this Holder with primary's
        // settings.
        Holder routeOverview = settings.routeOverview;
        boolean flagUpperG = settings.flagUpperG;
        boolean flagUpperH = settings.flagUpperH;
        boolean flagUpperI = settings.flagUpperI;
        boolean flagUpperJ = settings.flagUpperJ;
        boolean flagUpperK = settings.flagUpperK;
        boolean flagUpperL = settings.flagUpperL;
        boolean flagUpperM = settings.flagUpperM;
        boolean flagUpperN = settings.flagUpperN;
        boolean flagUpperO = settings.flagUpperO;
        boolean flagUpperP = settings.flagUpperP;
        boolean flagUpperQ = settings.flagUpperQ;
        boolean flagUpperR = settings.flagUpperR;
        boolean flagUpperS = settings.flagUpperS;
        boolean flagUpperT = settings.flagUpperT;
        boolean flagUpperU = settings.flagUpperU;
        boolean flagUpperV = settings.flagUpperV;
        boolean flagUpperW = settings.flagUpperW;
        boolean flagUpperX = settings.flagUpperX;
        boolean flagUpperY = settings.flagUpperY;
        boolean flagUpperZ = settings.flagUpperZ;
        boolean flagA0 = settings.flagA0;
        boolean flagB0 = settings.flagB0;
        boolean flagC0 = settings.flagC0;
        boolean flagD0 = settings.flagD0;
        boolean flagE0 = settings.flagE0;
        boolean flagF0 = settings.flagF0;
        boolean flagG0 = settings.flagG0;
        boolean flagH0 = settings.flagH0;
        boolean flagI0 = settings.flagI0;
        boolean flagJ0 = settings.flagJ0;
        boolean flagK0 = settings.flagK0;
        int levelCode = settings.levelCode;
        boolean flagM0 = settings.flagM0;
        boolean flagN0 = settings.flagN0;
        int countCode = settings.countCode;
        boolean flagP0 = settings.flagP0;
        boolean flagQ0 = settings.flagQ0;
        boolean flagR0 = settings.flagR0;
        boolean flagS0 = settings.flagS0;
        boolean flagT0 = settings.flagT0;
        boolean flagU0 = settings.flagU0;
        boolean flagV0 = settings.flagV0;
        // Only a non-zero basemapStatus yields a result. A status of 0 skips the constructor and
        // throws, while any other value, negative included, returns the copy.
        if (basemapStatus != 0) {
            return new MapSettings(flagA, flagB, flagC, flagD, flagE, flagF, flagG, flagH, flagI, flagJ,
                    flagK, flagL, basemapStatus, flagM, flagN, flagO, flagP, flagQ, flagR, flagS, flagT, true, true, flagW,
                    flagX, timestampMillis, flagZ, flagUpperA, lastSyncMillis, flagUpperC, flagUpperD, flagUpperE,
                    routeOverview, flagUpperG, flagUpperH, flagUpperI, flagUpperJ, flagUpperK, flagUpperL, flagUpperM, flagUpperN, flagUpperO, flagUpperP,
                    flagUpperQ, flagUpperR, flagUpperS, flagUpperT, flagUpperU, flagUpperV, flagUpperW, flagUpperX, flagUpperY, flagUpperZ,
                    flagA0, flagB0, flagC0, flagD0, flagE0, flagF0, flagG0, flagH0, flagI0, flagJ0,
                    flagK0, levelCode, flagM0, flagN0, countCode, flagP0, flagQ0, flagR0, flagS0, flagT0,
                    flagU0, flagV0);
        }
        // Carries no message, so only the stack trace shows that primary reported basemapStatus 0.
        throw new IllegalStateException();
    }

    /** Returns route settings from the primary component. */
    @Override
    public Settings2 getRouteSource() {
        return this.primary.getRouteSource();
    }

    /** Returns traffic source settings from the primary component. */
    @Override
    public LocationPipeline getTrafficSource() {
        return this.primary.getTrafficSource();
    }

    /** Returns style source settings from the primary component. */
    @Override
    public synchronized StyleSettings getStyleSource() {
        // The only synchronized getter; it locks this delegate while reading primary, and the
        // other getters take no lock.
        return this.primary.getStyleSource();
    }

    /** Returns the itinerary from the primary component. */
    @Override
    public Itinerary getSettings() {
        return this.primary.getSettings();
    }

    /** Returns the cache source from the primary component. */
    @Override
    public CacheConfig getCacheSource() {
        return this.primary.getCacheSource();
    }

    /** Returns the tile source from the primary component. */
    @Override
    public TileSettings getTileSource() {
        return this.primary.getTileSource();
    }

    /** Returns the label source from the fallback component. */
    @Override
    public MapStyleRegistry getLabelSource() {
        // Labels are the one setting taken from fallback, which syncSettings sets from the wrapped
        // MapStyleController's component.
        return this.fallback.getLabelSource();
    }
}
