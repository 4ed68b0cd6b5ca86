/*
 * Models a session's configuration: details, endpoint, retry and tile source sub-messages, logging
 * and cache switches, and two j0_2 lists. It extends y_2 rather than b0_2 directly. Like
 * RouteRequestOptions, it caches an initialisation byte that bo reads for code 1 and rewrites on
 * its fallthrough branch. ModeConfigBuilder, returned for code 5, is the writer that puts modes
 * into primaryChannel.
 */
package app.config7;

import app.map.ItemMessage;
import app.telemetry.ConfigMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class SessionConfig extends y_2 {
    public static final SessionConfig DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField0;
    public SessionDetails details;
    public boolean enableCache;
    public boolean enableLogging;
    public ConfigMessage endpoint;
    public j0_2 fallbackChannel;
    private byte memoizedInitialized;
    public j0_2 primaryChannel;
    public LocationUpdate2 retryPolicy;
    public NavigationOptions tileSource; // a NavigationOptions, as every reader and writer uses it

    public SessionConfig() {
        byte b = 2;
        this.memoizedInitialized = b;
        // Both lists start as the one shared c0_2.e object, which is why ModeConfigBuilder
        // replaces primaryChannel with a copy from b0_2.G before its first write.
        j0_2 obj2 = c0_2.e;
        this.fallbackChannel = obj2;
        this.primaryChannel = obj2;
    }

    @Override
    public final Object bo(int method, b0_2 factory) {
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (i == 2) {
            // VERIFIER_19 and VERIFIER_21 are the only non-string entries in the array passed to
            // q1_2.
            Object[] objArr = {"", "", "", EnumValidator.VERIFIER_19, "", EnumValidator.VERIFIER_21, "", "", "", "", ""};
            SessionConfig defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objArr);
        } else {
            if (i == 3) {
                return new SessionConfig();
            }
            if (i == 4) {
                return new ModeConfigBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (SessionConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            // Code 2 or any unknown code stores 0 for a null factory and 1 otherwise, then returns
            // null; a later code 1 reports that byte.
            this.memoizedInitialized = factory == null ? (byte) 0 : (byte) 1;
            return null;
        }
    }

    static {
        SessionConfig sessionConfig = new SessionConfig();
        DEFAULT_INSTANCE = sessionConfig;
        sessionConfig.p$1();
        b0_2.aC.put(SessionConfig.class, sessionConfig);
    }
}
