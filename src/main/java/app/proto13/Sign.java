/*
 * Holds the sign as two plain int fields plus one shared default instance, created and registered
 * when the class loads; bo then dispatches on its number to hand out that instance, a new message,
 * a new builder or a parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A sign along a route step: its heading type and value (sent to the camera engine with the trip). */
public final class Sign extends b0_2 implements h1_2 {
    public static final Sign DEFAULT_INSTANCE;
    public int type;
    public int value;

    static {
        Sign defaultInstance = new Sign();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Sign.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases are method minus one: method 1 returns the byte 1, while method 2 and numbers
        // outside 1 and 3 to 7 fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Sign();
            case 4:
                // An anonymous v_2 subclass, so each call gets a fresh builder object of no named
                // type.
                return new v_2(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
