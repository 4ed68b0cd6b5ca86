/*
 * Holds a presentBits word and several int fields as a b0_2 subclass reached through bo. The
 * static block calls p$1 on DEFAULT_INSTANCE and registers it in b0_2.aC, so bo(6) can return it
 * and bo(5) can wrap it in a ProgressBuilder. bo(3) builds a fresh q1_2 from an array that holds
 * strings and three verifier objects, among them FieldInfo.VERIFIER.
 */
package app.navigation.proto2;

import app.messages6.FieldInfo;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ViewportConfig extends b0_2 implements h1_2 {
    public static final ViewportConfig DEFAULT_INSTANCE = new ViewportConfig();
    private static volatile m1_2 PARSER;
    public int presentBits; // presence bits that app/navigation3/FieldSetter sets and reads
    public int height;
    public int distance_m;
    public int duration_sec;
    public int x;
    public int y;
    /** Fields app/navigation3/FieldSetter writes under these names (presentBits 1, 2, 4, 8). */
    public int maneuverType;
    public int moment;
    public int audioState;
    public int numericValue;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ViewportConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodId, b0_2 message) {
        m1_2 parser;
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new ViewportConfig();
                }
                if (index == 4) {
                    return new ProgressBuilder(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                // Any id other than 1 and 3 to 7, such as 2, ends here with a
                // NullPointerException.
                if (index != 6) {
                    throw null;
                }
                // A non-null first read returns at once. Otherwise the locked recheck decides, and
                // a w_2 is created only if PARSER is still null, so racing threads share one
                // parser.
                m1_2 currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (ViewportConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            }
            return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", NavEnumVerifier.RANGE_0_TO_6_ALT, "", FieldInfo.VERIFIER, "", "", NavEnumVerifier.RANGE_0_TO_3});
        }
        return (byte) 1;
    }
}
