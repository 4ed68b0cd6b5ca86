/*
 * Holds int fields latE7, lngE7, accuracy, bearing and speed, a boolean isMock, a provider string,
 * an s0 extras value and a cached initialization byte. The static block prepares DEFAULT_INSTANCE
 * and stores it in b0_2.aC under this class. bo then answers numbered requests with the cached
 * byte, a q1_2 object listing helper entries, a fresh instance, a VehicleBuilder, the default
 * instance or a lazily built w_2 parser.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationMessage3 extends b0_2 implements h1_2 {
    public int latE7;
    public int lngE7;
    public int accuracy;
    public int bearing;
    public int speed;
    public boolean isMock;
    /**
     * Holds one of three values: 2 until bo's fallback branch stores 0 or 1. Request code 1
     * returns whichever value it currently holds, boxed as a Byte.
     */
    private byte memoizedIsInitialized;
    private static volatile m1_2 PARSER;
    public static final LocationMessage3 DEFAULT_INSTANCE = new LocationMessage3();
    public String provider = "";
    /**
     * Starts as the static p1_2.e reference, so every new instance shares that same starting
     * object.
     */
    public s0 extras = p1_2.e;

    public LocationMessage3() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LocationMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // The array is handed to q1_2 positionally, with ModeState.VERIFIER in the third
                // slot and LocationExtra.class in the last slot among empty strings.
                Object[] objArr = {"", "", ModeState.VERIFIER, "", "", "", "", "", "", LocationExtra.class};
                LocationMessage3 locationMessage3 = DEFAULT_INSTANCE;
                return new q1_2(locationMessage3, "", objArr);
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            // Reached for i = 2 and for any code outside 1 to 7. A null argument
                            // stores 0, anything else stores 1, and the method returns null.
                            this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        m1_2 liteParser = PARSER;
                        // Double-checked locking on the volatile PARSER means concurrent first
                        // calls create a single w_2 that all callers share.
                        if (liteParser == null) {
                            synchronized (LocationMessage3.class) {
                                liteParser = PARSER;
                                if (liteParser == null) {
                                    liteParser = new w_2(DEFAULT_INSTANCE);
                                    PARSER = liteParser;
                                }
                            }
                        }
                        return liteParser;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new VehicleBuilder(DEFAULT_INSTANCE);
            }
            return new LocationMessage3();
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
