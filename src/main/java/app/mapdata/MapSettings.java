/*
 * Holds one fixed set of map settings. One constructor copies its 75 positional arguments into
 * final fields of the same names. Two kinds of field can change after construction:
 * localRecommendationsDisabled and the named settings at the end. Neither kind is a constructor
 * parameter, so each stays false until a caller assigns it. The class has no methods, so readers
 * take the public fields directly.
 */
package app.mapdata;

import app.core3.Holder;

/**
 * The map settings an app component hands out (AppComponent.getIncidentSource): 75 values in the
 * order their two creators pass them (app.maps3.SettingsDelegate, which copies a
 * primary component's settings with flagU and flagV forced on, and app.map3.MapOptionsProvider).
 * The field names are the ones SettingsDelegate reads; what each flag switches is not given by the
 * tree.
 */
public final class MapSettings {
    /**
     * Nearly all positional values are booleans, so the parameter order is the only thing that
     * pairs an argument with its field. Two swapped booleans still compile and silently change a
     * different setting.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final boolean flagF;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;
    public final boolean flagJ;
    public final boolean flagK;
    public final boolean flagL;
    /**
     * basemapStatus is the first non-boolean in the list. It comes right after flagL, and the
     * constructor stores it as given, with no range check.
     */
    public final int basemapStatus;
    /**
     * Although it sits between basemapStatus and flagM in the field list, this field is neither
     * final nor a constructor parameter. It is therefore false after construction and is the only
     * field in this block that can change later.
     */
    public boolean localRecommendationsDisabled; // UpdateDispatcher: drops local recommendations from the default tile types
    public final boolean flagM;
    public final boolean flagN;
    public final boolean flagO;
    public final boolean flagP;
    public final boolean flagQ;
    public final boolean flagR;
    public final boolean flagS;
    public final boolean flagT;
    public final boolean flagU;
    public final boolean flagV;
    public final boolean flagW;
    public final boolean flagX;
    /**
     * timestampMillis and lastSyncMillis are longs. An int argument widens to long, and no check
     * is made against the current time or against each other.
     */
    public final long timestampMillis;
    public final boolean flagZ;
    public final boolean flagUpperA;
    public final long lastSyncMillis;
    public final boolean flagUpperC;
    public final boolean flagUpperD;
    public final boolean flagUpperE;
    /**
     * The constructor stores the Holder reference it is handed, so the caller and this object
     * share the same holder. Null is accepted.
     */
    public final Holder routeOverview;
    public final boolean flagUpperG;
    public final boolean flagUpperH;
    public final boolean flagUpperI;
    public final boolean flagUpperJ;
    public final boolean flagUpperK;
    public final boolean flagUpperL;
    public final boolean flagUpperM;
    public final boolean flagUpperN;
    public final boolean flagUpperO;
    public final boolean flagUpperP;
    public final boolean flagUpperQ;
    public final boolean flagUpperR;
    public final boolean flagUpperS;
    public final boolean flagUpperT;
    public final boolean flagUpperU;
    public final boolean flagUpperV;
    public final boolean flagUpperW;
    public final boolean flagUpperX;
    public final boolean flagUpperY;
    public final boolean flagUpperZ;
    public final boolean flagA0;
    public final boolean flagB0;
    public final boolean flagC0;
    public final boolean flagD0;
    public final boolean flagE0;
    public final boolean flagF0;
    public final boolean flagG0;
    public final boolean flagH0;
    public final boolean flagI0;
    public final boolean flagJ0;
    public final boolean flagK0;
    /**
     * levelCode and countCode are plain ints stored unchecked, so any value, negative included,
     * passes through unchanged.
     */
    public final int levelCode;
    public final boolean flagM0;
    public final boolean flagN0;
    public final int countCode;
    public final boolean flagP0;
    public final boolean flagQ0;
    public final boolean flagR0;
    public final boolean flagS0;
    public final boolean flagT0;
    public final boolean flagU0;
    public final boolean flagV0;

    /**
     * The parameters follow the field order, except that localRecommendationsDisabled is absent. A
     * new positional setting needs a parameter and an assignment at matching places, or every
     * later argument lands one field off.
     */
    public MapSettings(boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE, boolean flagF, boolean flagG,
            boolean flagH, boolean flagI, boolean flagJ, boolean flagK, boolean flagL, int basemapStatus, boolean flagM,
            boolean flagN, boolean flagO, boolean flagP, boolean flagQ, boolean flagR, boolean flagS, boolean flagT,
            boolean flagU, boolean flagV, boolean flagW, boolean flagX, long timestampMillis, boolean flagZ, boolean
            flagUpperA, long lastSyncMillis, boolean flagUpperC, boolean flagUpperD, boolean flagUpperE, Holder
            routeOverview, boolean flagUpperG, boolean flagUpperH, boolean flagUpperI, boolean flagUpperJ, boolean
            flagUpperK, boolean flagUpperL, boolean flagUpperM, boolean flagUpperN, boolean flagUpperO, boolean
            flagUpperP, boolean flagUpperQ, boolean flagUpperR, boolean flagUpperS, boolean flagUpperT, boolean
            flagUpperU, boolean flagUpperV, boolean flagUpperW, boolean flagUpperX, boolean flagUpperY, boolean
            flagUpperZ, boolean flagA0, boolean flagB0, boolean flagC0, boolean flagD0, boolean flagE0, boolean flagF0,
            boolean flagG0, boolean flagH0, boolean flagI0, boolean flagJ0, boolean flagK0, int levelCode, boolean flagM0,
            boolean flagN0, int countCode, boolean flagP0, boolean flagQ0, boolean flagR0, boolean flagS0, boolean flagT0,
            boolean flagU0, boolean flagV0) {
        // Each assignment copies one parameter into its field in declaration order, with no
        // defaults, validation or derived values. The object holds exactly what the caller passed.
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
        this.flagI = flagI;
        this.flagJ = flagJ;
        this.flagK = flagK;
        this.flagL = flagL;
        this.basemapStatus = basemapStatus;
        this.flagM = flagM;
        this.flagN = flagN;
        this.flagO = flagO;
        this.flagP = flagP;
        this.flagQ = flagQ;
        this.flagR = flagR;
        this.flagS = flagS;
        this.flagT = flagT;
        this.flagU = flagU;
        this.flagV = flagV;
        this.flagW = flagW;
        this.flagX = flagX;
        this.timestampMillis = timestampMillis;
        this.flagZ = flagZ;
        this.flagUpperA = flagUpperA;
        this.lastSyncMillis = lastSyncMillis;
        this.flagUpperC = flagUpperC;
        this.flagUpperD = flagUpperD;
        this.flagUpperE = flagUpperE;
        this.routeOverview = routeOverview;
        this.flagUpperG = flagUpperG;
        this.flagUpperH = flagUpperH;
        this.flagUpperI = flagUpperI;
        this.flagUpperJ = flagUpperJ;
        this.flagUpperK = flagUpperK;
        this.flagUpperL = flagUpperL;
        this.flagUpperM = flagUpperM;
        this.flagUpperN = flagUpperN;
        this.flagUpperO = flagUpperO;
        this.flagUpperP = flagUpperP;
        this.flagUpperQ = flagUpperQ;
        this.flagUpperR = flagUpperR;
        this.flagUpperS = flagUpperS;
        this.flagUpperT = flagUpperT;
        this.flagUpperU = flagUpperU;
        this.flagUpperV = flagUpperV;
        this.flagUpperW = flagUpperW;
        this.flagUpperX = flagUpperX;
        this.flagUpperY = flagUpperY;
        this.flagUpperZ = flagUpperZ;
        this.flagA0 = flagA0;
        this.flagB0 = flagB0;
        this.flagC0 = flagC0;
        this.flagD0 = flagD0;
        this.flagE0 = flagE0;
        this.flagF0 = flagF0;
        this.flagG0 = flagG0;
        this.flagH0 = flagH0;
        this.flagI0 = flagI0;
        this.flagJ0 = flagJ0;
        this.flagK0 = flagK0;
        this.levelCode = levelCode;
        this.flagM0 = flagM0;
        this.flagN0 = flagN0;
        this.countCode = countCode;
        this.flagP0 = flagP0;
        this.flagQ0 = flagQ0;
        this.flagR0 = flagR0;
        this.flagS0 = flagS0;
        this.flagT0 = flagT0;
        this.flagU0 = flagU0;
        this.flagV0 = flagV0;
    }

    // The settings app/mapview2's settings providers (SettingsBundle's endpoints) read by name. The
    // component's creators pass positional values that no line pairs with these names, so each is off
    // until a creator sets it. enabled likewise (TileRequestManager keeps it as incidentsEnabled;
    // NavigationMapController reads it too).
    public boolean enabled;
    /**
     * These named settings are neither final nor volatile. A write made on one thread after
     * construction is not guaranteed to be seen on another thread without outside synchronization.
     */
    public boolean alertSetting;
    public boolean bannerSetting;
    public boolean cacheSetting;
    public boolean clusteringSetting;
    public boolean commentSetting;
    public boolean countSetting;
    public boolean detailsSetting;
    public boolean distanceSetting;
    public boolean expirySetting;
    public boolean filterSetting;
    public boolean historySetting;
    public boolean iconSetting;
    public boolean layerSetting;
    public boolean loggingSetting;
    public boolean overlaySetting;
    public boolean photoSetting;
    public boolean reportingSetting;
    public boolean rerouteSetting;
    public boolean severitySetting;
    public boolean sharingSetting;
    public boolean soundSetting;
    public boolean sourceSetting;
    public boolean syncSetting;
    public boolean timeSetting;
    /**
     * This is the last named setting. Adding a field in this block leaves the constructor and its
     * positional callers unchanged, because these fields are set only by assignment.
     */
    public boolean votingSetting;
}
