/*
 * Holds a large set of switches, limits and timings plus several nested objects such as mapStyle,
 * cacheConfig and retryPolicy, with one shared default instance built and registered in b0_2.aC at
 * class load. The constructor gives many fields nonzero starting values, so the default instance
 * and every instance made through bo carry them, while unassigned fields keep Java's zero, false
 * or null. getLocationSettings keeps callers from seeing a null mapStyle, and bo serves the
 * default, fresh instances, a RouteResponseBuilder, a q1_2 over a long descriptor array and one
 * lazily made w_2.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationConfig extends b0_2 implements h1_2 {
    /**
     * Built by the constructor before the static block runs, since static initializers run in
     * textual order, so it already carries every default set there when p$1 and registration
     * happen.
     */
    public static final NavigationConfig defaultInstance = new NavigationConfig();
    private static volatile m1_2 parser;
    public boolean enableTraffic;
    /** Voice guidance switches of the NAVIGATION parameter group (read by app.voice.VoiceGuidanceState). */
    public boolean primaryGuidanceEnabled;
    public boolean secondaryGuidanceEnabled;
    /** Guidance counts as on in every recorded navigation mode, not only in guided navigation. */
    public boolean guidanceInAllModes;
    public boolean enableIncidents;
    public int maxCacheSize;
    public boolean enableSpeedCameras;
    public boolean enableLaneGuidance;
    public float threshold;
    public float scale;
    public boolean enableReroute;
    public boolean enableAutoZoom;
    public boolean enableVoice;
    public boolean enableHaptics;
    public boolean enableNightMode;
    public int maxRouteLength;
    public boolean enableOffline;
    public boolean enableBackground;
    public NavTuningConfig mapStyle;
    public boolean enableCompass;
    public CacheConfig cacheConfig;
    public int maxTileBytes;
    public boolean enableTolls;
    public boolean enableHighways;
    public boolean enableFerries;
    public LocationRequest2 retryPolicy;
    public boolean enableMetrics;
    public SharingOptions audioSettings;
    public LocationUpdate timeoutPolicy;
    public int alarmThreshold;
    public boolean enableRerouteAlerts;
    public int pollIntervalSeconds;
    public boolean enableRerouteCheck;
    public int warningThreshold;
    public int tileRetryCount;
    public int tileTimeoutSeconds;
    public int criticalThreshold;
    public int noticeThreshold;
    public boolean enableCaching;
    public boolean enableBatching;
    public boolean enableCompression;
    public boolean enableEncryption;
    public boolean enableDiagnostics;
    public boolean enableSharing;
    public int batchSize;
    public BlobMessage networkOptions;
    public boolean enableRetry;
    public int retryLimit;
    public int attemptLimit;
    public boolean enableFallback;
    public int version;
    public TokenMessage2 displayOptions;
    public boolean enableDebug;
    public int tileWidth;
    public int tileHeight;
    public int updateBatchSize;
    public int maxRequests;
    public int requestTimeoutMillis;
    public int queueCapacity;
    public int bufferSize;
    /** Road-graph (BelteTor) event switch, read once by beltetor.BelteTorFeatureGate; not in the tree's parser (default false). */
    public boolean belteTorEventsEnabled;
    public int pollDelayMillis;
    public int refreshIntervalMillis;
    public int cacheSize;
    public int itemLimit;
    public int windowSize;
    public int retryAttempts;
    public int idleTimeoutMillis;
    public int sessionTimeoutMillis;
    public int requestCapacity;
    public boolean rateLimit;
    public int delaySeconds;
    public int timeoutSeconds;
    public int heartbeatSeconds;
    public int initialDelaySeconds;
    public int expiryMinutes;
    public int windowSeconds;
    public int refreshSeconds;
    public int maxAgeSeconds;
    public s0 locale;
    public int startTimeMillis;
    public int flushIntervalSeconds;
    public int uploadIntervalSeconds;
    public int uploadTimeoutSeconds;
    public int throttleMillis;
    public int cooldownMillis;
    public int maxRetryDelaySeconds;
    public int sessionLifetimeSeconds;
    public int maxConcurrentJobs;
    public int jobTimeoutSeconds;
    public boolean enablePrefetch;
    public boolean durationSeconds;
    public int maxHistorySize;
    public int minRetries;
    public int maxRetries;
    public int maxCacheEntries;
    public int maxCacheBytes;
    public int dailyLimit;
    public int sampleSeconds;
    public float samplingRatio;
    // Read by CompositeNavListener; the message gives them no field, so they keep their defaults.
    public boolean enableLogging;
    public int maxDetourCount;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int bitField3;
    private int bitField4;
    private int bitField5;
    private int bitField6;
    private int bitField7;
    private int bitField8;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(NavigationConfig.class, defaultInstance);
    }

    /**
     * Fields not assigned here keep Java's defaults, so enableTraffic, version and threshold begin
     * as false, 0 and 0.0f; rateLimit, enablePrefetch and durationSeconds are the three booleans
     * this body turns on.
     */
    public NavigationConfig() {
        this.maxCacheSize = 70; // 70
        this.maxTileBytes = 650000; // 650000
        this.tileRetryCount = 10; // 10
        this.tileTimeoutSeconds = 120; // 120
        this.tileWidth = 128; // 128
        this.tileHeight = 128; // 128
        this.updateBatchSize = 10; // 10
        this.maxRequests = 1000000; // 1000000
        this.requestTimeoutMillis = 1000000; // 1000000
        this.queueCapacity = 200; // 200
        this.bufferSize = 2000; // 2000
        this.pollDelayMillis = 1000; // 1000
        this.refreshIntervalMillis = 900; // 900
        this.cacheSize = 50; // 50
        this.itemLimit = 10000; // 10000
        this.windowSize = 400;
        this.retryAttempts = 3;
        this.idleTimeoutMillis = 1000;
        this.sessionTimeoutMillis = 5000;
        this.requestCapacity = 64;
        this.rateLimit = true;
        this.retryLimit = 50;
        this.delaySeconds = 35;
        this.timeoutSeconds = 60;
        this.heartbeatSeconds = 10;
        this.initialDelaySeconds = 30;
        this.expiryMinutes = 14400;
        this.windowSeconds = 70;
        this.refreshSeconds = 900;
        this.maxAgeSeconds = 3600;
        // locale is the only object field given a starting value here; mapStyle, cacheConfig,
        // retryPolicy, audioSettings, timeoutPolicy, networkOptions and displayOptions stay null
        // until assigned.
        this.locale = p1_2.e;
        this.startTimeMillis = 1000;
        this.flushIntervalSeconds = 10;
        this.uploadIntervalSeconds = 60;
        this.uploadTimeoutSeconds = 1800;
        this.throttleMillis = 500;
        this.cooldownMillis = 1000;
        this.maxRetryDelaySeconds = 30;
        this.sessionLifetimeSeconds = 7200;
        this.maxConcurrentJobs = 10;
        this.jobTimeoutSeconds = 3600;
        this.enablePrefetch = true;
        this.durationSeconds = true;
        this.maxHistorySize = 90;
        this.minRetries = 3;
        this.maxRetries = 3;
        this.maxCacheEntries = 10000;
        this.maxCacheBytes = 20000;
        this.dailyLimit = 5;
        this.sampleSeconds = 300;
        this.samplingRatio = 0.05f;
    }

    /** The location settings CompositeNavListener copies into its session request: mapStyle, or its default when unset. */
    public final NavTuningConfig getLocationSettings() {
        // Only a null mapStyle falls back; any assigned instance is returned as is, so assigning
        // mapStyle later changes what later calls return.
        return this.mapStyle == null ? NavTuningConfig.defaultInstance : this.mapStyle;
    }

    // Returns the object requested by the operation index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // i is shifted down by one: 1 gives the byte 1, 3 the q1_2, 4 a fresh instance, 5 the
        // builder, 6 the default and 7 the parser; 2 or an unknown index hits throw null and
        // raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Rebuilt on every call with operation 3; besides the strings it carries
                // PairedMessage.class and EnumValidator.VERIFIER_11 into q1_2.
                Object[] fieldInfo = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", PairedMessage.class, "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        EnumValidator.VERIFIER_11, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", ""};
                return new q1_2(defaultInstance, "", fieldInfo);
            case 3:
                // The constructor runs again here, so each fresh instance starts from the same
                // nonzero defaults as defaultInstance rather than from a zeroed state.
                return new NavigationConfig();
            case 4:
                return new RouteResponseBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // One volatile read on the fast path; the lock and second read guard creation so
                // only one w_2 is stored.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (NavigationConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
        }
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean anonymous = true; // the route source's second value, on unless set (as MapOptionsProvider's (65, true))
}
