/*
 * Holds a flat set of boolean and int options, plus a string label, a DefaultFlag source and two
 * j0_2 lists, and answers lifecycle requests through bo. The constructor overrides the Java zero
 * defaults for several fields. Every new instance, including the default instance built in the
 * static block, therefore starts with those values. bo returns the default instance, new
 * instances, a MessageWrapperA, a cached parser or a q1_2 built from the default instance and an
 * object array.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.navigation.proto2.DefaultFlag;

public final class ClientOptions extends b0_2
implements h1_2 {
    public static final ClientOptions defaultInstance;
    public boolean preferWifi;
    public boolean compress;
    public boolean debugMode;
    public boolean autoRetry;
    public boolean allowBackground;
    public boolean strictMode;
    public int batchSize;
    public int queueDepth;
    public int timeoutSeconds;
    public int intervalSeconds;
    public int priority;
    public int retryLimit;
    public int maxConnections;
    public int maxRetries;
    public int cacheDurationMinutes;
    public int mode;
    public int sessionId;
    public boolean keepAlive;
    public boolean sendCrashReports;
    public boolean sendMetrics;
    public boolean verbose;
    public boolean useProxy;
    public boolean logEvents;
    public boolean allowRoaming;
    public boolean useTls;
    public boolean useCache;
    public int sampleRate;
    public DefaultFlag source;
    public String label;
    public j0_2 primaryTarget;
    public j0_2 fallbackTarget;
    private v2_2 unknownFields;
    private static volatile m1_2 parser;

    static {
        // Assigned here rather than at the declaration. The instance is built, passed through p$1
        // and only then registered under ClientOptions.class.
        defaultInstance = new ClientOptions();
        defaultInstance.p$1();
        b0_2.aC.put(ClientOptions.class, defaultInstance);
    }

    public ClientOptions() {
        // Both list fields receive this one c0_2.e reference, so primaryTarget and fallbackTarget
        // start out as the same object.
        c0_2 emptyList = c0_2.e;
        this.primaryTarget = emptyList;
        this.label = "";
        this.unknownFields = v2_2.b;
        // The non-zero defaults are cacheDurationMinutes 20160, maxRetries 10, mode 1,
        // timeoutSeconds 60, intervalSeconds 300 and autoRetry true. Every other int and boolean
        // stays 0 or false, and source stays null.
        this.cacheDurationMinutes = 20160;
        this.maxRetries = 10;
        this.mode = 1;
        this.fallbackTarget = emptyList;
        this.timeoutSeconds = 60;
        this.autoRetry = true;
        this.intervalSeconds = 300;
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object bo(int method, b0_2 generatedMessage) {
        m1_2 liteParser;
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                liteParser = parser;
                                if (liteParser == null) {
                                    // The lock is the class object, so all instances share one
                                    // parser creation. The volatile re-read inside the lock stops
                                    // a second w_2 from being built.
                                    synchronized (ClientOptions.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // Request 2, and any request number below 1 or above 7, ends here,
                            // because throw null raises a NullPointerException.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new MessageWrapperA(defaultInstance);
                }
                return new ClientOptions();
            }
            // The array is passed to q1_2 by position. Among its empty strings it carries
            // SerializationType.VERIFIER_8 and SerializationType.VERIFIER_7, so inserting or
            // removing an entry moves every later element.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", SerializationType.VERIFIER_8, "", "", "", "", "", "", "", "", "", "", "", "", SerializationType.VERIFIER_7, "", "", "", "", "", "", "", "", "", "", ""};
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", objects);
        }
        // Unlike ErrorDetail and RequestParams, this type keeps no memoized flag, so request 1
        // always answers 1.
        return (byte)1;
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean cachingEnabled;
    public boolean diagnosticsEnabled;
    public boolean offlineEnabled;
    public boolean prefetchEnabled;
    public boolean syncEnabled;
    public boolean telemetryEnabled;
}
