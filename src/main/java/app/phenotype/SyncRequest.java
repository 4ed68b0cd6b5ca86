/*
 * Message type with a version string (empty by default) and a nested DeviceInfo (null until set),
 * plus two bit-field ints. bo serves the numbered requests on top of the default instance that the
 * static block makes and registers in b0_2.aC, keyed by class.
 */
package app.phenotype;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A request to sync the experiment flags of this client; built with {@link SyncRequestBuilder}.
 */
public final class SyncRequest extends b0_2 implements h1_2 {
    public static final SyncRequest DEFAULT_INSTANCE;
    /**
     * Parser cache shared by all threads; volatile, so the double-checked creation in bo publishes
     * a fully built w_2.
     */
    private static volatile m1_2 PARSER;

    public int bitField0;
    public int bitField = 0;
    public String version = "";
    public DeviceInfo deviceInfo = null;

    public SyncRequest() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The number minus one picks the branch: 4 gives a new instance, 5 a SyncRequestBuilder, 6
        // the default and 7 the parser. Number 2 and any other unlisted number hit throw null, a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SyncRequest();
            case 4:
                return new SyncRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SyncRequest.class) {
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
        SyncRequest defaultInstance = new SyncRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SyncRequest.class, defaultInstance);
    }
}
