package navigation.server.proto2;

import app.messages6.SessionRequest;
import app.navigation.proto2.NestedConfig;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The navigation session's start request that CompositeNavListener builds when navigation starts:
 * the session's timings, limits and switches from the client parameters, its navigation mode and
 * travel mode, and the system navigation bar mode, each with its presence bit. It is the request
 * NavSessionManager starts the session from (app.messages6.SessionRequest, whose fields it joins:
 * its navigation mode is renderMode, its travel mode rate, its reroute switch rerouteEnabled, its
 * detour limit maxCount).
 */
public final class NavRequestMessage extends SessionRequest implements h1_2 {
    public static final NavRequestMessage DEFAULT_INSTANCE;

    private static volatile m1_2 PARSER;

    public int bitField0;
    public int bitField1;
    public boolean enableAutoZoom;
    public int flushDelayMillis;
    public int flushThreshold;
    public int uploadIntervalSeconds;
    public int uploadTimeoutSeconds;
    public int throttleMillis;
    public int cooldownMillis;
    public int maxRetryDelaySeconds;
    public int sessionLifetimeSeconds;
    public int maxConcurrentJobs;
    public int jobTimeoutSeconds;
    public boolean enablePrefetch;
    public boolean enableRefresh;
    public boolean enableLogging;
    public int maxHistorySize;
    public int pollIntervalSeconds;
    public boolean enableRerouteAlerts;
    public int minRetries;
    public int heartbeatSeconds;
    public int keepAliveSeconds;
    public int maxRetries;
    public int maxCacheEntries;
    public int maxCacheBytes;
    public int warningThreshold;
    public int criticalThreshold;
    public boolean enableCaching;
    public boolean enableBatching;
    public NestedConfig routeHeader;
    public boolean overrideEnabled;
    public float primaryFactor;
    public float secondaryFactor;
    public float tertiaryFactor;
    public float quaternaryFactor;
    public int navBarMode;
    public int batchSize;
    public boolean factorsEnabled;
    public int primaryLimit;
    public int secondaryLimit;
    public int tertiaryLimit;

    @Override
    public final Object bo(int method, b0_2 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new NavRequestMessage();
            case 4:
                return new NavRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NavRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new NavRequestMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavRequestMessage.class, DEFAULT_INSTANCE);
    }
}
