/*
 * Describes a location with title and subtitle text plus index and count numbers. Both strings
 * start as empty strings, never null, and both numbers start at 0. bo serves the usual operations
 * by index and answers the initialization check with a constant 1. Its builder is a
 * ConfigMessageBuilder, and its parser is created once under the class lock and then reused.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationInfo extends b0_2
        implements h1_2 {
    /**
     * A fresh instance reads title and subtitle as "" rather than null, so callers can use them
     * without a null check.
     */
    public String title = "";
    public int index;
    public int count;
    public String subtitle = "";

    public LocationInfo() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ConstantStrings.VERIFIER_19 takes the fourth slot of the descriptor array, among
                // empty strings.
                Object[] objects = {"", "", "", ConstantStrings.VERIFIER_19, ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new LocationInfo();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (LocationInfo.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Index 2, or any index beyond 7, ends here and throws a NullPointerException.
                throw null;
        }
    }

    public static LocationInfo defaultInstance;

    static {
        LocationInfo defaultInstance = new LocationInfo();
        LocationInfo.defaultInstance = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LocationInfo.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
