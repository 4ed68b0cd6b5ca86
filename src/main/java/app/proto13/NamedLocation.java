/*
 * Holds a named location: a LatLng, name and description strings and a flags int. Its bo method
 * dispatches on the request number, returning the cached initialization byte, a four-entry table
 * for q1_2, new instances, a MessageBuilder2 around the default, the default itself or a shared
 * parser. Any other number records whether an argument message was given.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.LatLng;

public final class NamedLocation extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final NamedLocation defaultInstance = new NamedLocation();
    public LatLng location;
    /**
     * Both strings start empty rather than null, while location starts null.
     */
    public String name = "";
    public String description = "";
    public int flags;
    /**
     * Holds 2 until bo's fall-through branch stores 0 for a null argument or 1 for a non-null one.
     */
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(NamedLocation.class, defaultInstance);
    }

    public NamedLocation() {
        Object[] objArr = p1_2.d;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 generatedMessage) {
        // methodToInvoke 1 returns memoizedIsInitialized and 7 returns the parser, while 2, 0 or 8
        // fall through to the flag-setting branch.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return this.memoizedIsInitialized;
        }
        if (i == 2) {
            Object[] objects = {"", "", "", ""};
            return new q1_2(defaultInstance, "", objects);
        }
        if (i == 3) {
            return new NamedLocation();
        }
        if (i == 4) {
            return new MessageBuilder2(defaultInstance);
        }
        if (i == 5) {
            return defaultInstance;
        }
        if (i != 6) {
            this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : 1;
            return null;
        }
        // The volatile read plus recheck under the class lock builds exactly one w_2 per class.
        m1_2 parser2 = parser;
        if (parser2 == null) {
            synchronized (NamedLocation.class) {
                parser2 = parser;
                if (parser2 == null) {
                    parser2 = new w_2(defaultInstance);
                    parser = parser2;
                }
            }
        }
        return parser2;
    }
}
