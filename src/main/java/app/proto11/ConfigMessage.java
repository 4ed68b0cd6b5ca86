/*
 * Holds a flat set of boolean and int settings as a message type with one shared default instance,
 * and exposes its behaviour through bo, which maps an id to a result. Id 1 gives the constant byte
 * 1, id 3 a q1_2 built from the default instance and a fixed object array, id 4 a new instance, id
 * 5 a ResourceRef over the default, id 6 the default itself and id 7 a lazily created w_2 parser.
 * Every other id throws.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage extends b0_2
        implements h1_2 {

    public static final ConfigMessage DEFAULT_INSTANCE;
    public int bitField0; // presence bits that SharedLabelerJni sets and reads
    public int bitField1; // presence bits that SharedLabelerJni sets and reads
    // The labeler config's fields, as SharedLabelerJni sets them (each with its presence bit in bitField0/1).
    public boolean iconsOnly, cullOffscreen, fadeLabels, autoExpand, neverClickable, placeCallouts, dedupeLabels, prioritizeRoutes,
            snapToPixels, stableOrdering, measureAsync, batchMeasurements, reuseGlyphs, largeMarkers, largeMarkerIcons,
            addTimeNoLargeMarkers, removeTimeNoLargeMarkers, showOverlay;
    public int collisionPasses, maxIconLayers, labelMode, minSpacing, fadeDurationMs;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean avoidTolls;
    public boolean avoidHighways;
    public boolean avoidFerries;
    public boolean avoidIndoor;
    /**
     * The only setting that starts true; every other boolean field here starts false, so a fresh
     * ConfigMessage has showTraffic set until something clears it.
     */
    public boolean showTraffic = true;
    public boolean showIncidents;
    public int zoomLevel;
    public boolean showLabels;
    public boolean showCompass;
    public int mapType;
    public boolean useMetric;
    public boolean useDarkTheme;
    public boolean enableVoice;
    public boolean enableHaptics;
    public boolean enableCaching;
    public boolean enableLogging;
    public boolean enableOffline;
    public int retryCount;
    public int timeoutSeconds;
    public boolean allowReroute;
    public boolean allowMultiStop;
    public boolean allowAccessibility;
    /**
     * Written once, under the class lock in bo's case 6; volatile so a thread reading it outside
     * the lock sees a fully built parser.
     */
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 parser;
        // Ids are 1-based: subtracting one sends id 1 to case 0, id 3 to case 2 and so on up to id
        // 7 to case 6. Id 2 and anything outside 1..7 land in default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has 27 entries, all empty strings except ConfigFactory.TYPE_D at index
                // 3.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigFactory.TYPE_D, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ResourceRef(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Double-checked locking: the first read skips the lock once a parser exists. The
                // second read inside the lock stops two threads that both saw null from each
                // building a w_2.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException, so id 2 and ids outside 1..7 fail
                // instead of returning a value.
                throw null;
        }
    }

    static {
        ConfigMessage message = new ConfigMessage();
        // DEFAULT_INSTANCE is assigned before p$1 and aC.put run, so both work on the same object
        // that bo returns for id 6.
        DEFAULT_INSTANCE = message;
        message.p$1();
        aC.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
