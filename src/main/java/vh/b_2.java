/*
 * A message of two doubles. Class init makes one default instance, c, and registers it in b0_2.aC
 * under b_2.class before any bo call can hand it out. bo then maps a method id to the initialized
 * flag, a q1_2, a new b_2, a builder, c, or one shared parser made on first request.
 */
package vh;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** Latitude/longitude pair in degrees. */
public final class b_2 extends y_2 {
    public static final b_2 c;
    private static volatile m1_2 parser;
    // Latitude and longitude in degrees, without presence bits.
    public double a;
    public double b;
    /**
     * Starts at 2, a value the default branch never writes; after that branch runs it is 0 or 1.
     */
    private byte initialized = 2;

    static {
        b_2 instance = new b_2();
        c = instance;
        instance.p$1();
        b0_2.aC.put(b_2.class, instance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Ids are shifted down by one, so id 1 reaches case 0, and id 2, having no case, falls to
        // default.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {"", ""};
                return new q1_2(c, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new b_2();
            }
            case 4 -> { // NEW_BUILDER
                return new a_2(c);
            }
            case 5 -> { // GET_DEFAULT
                return c;
            }
            case 6 -> { // GET_PARSER
                m1_2 liteParser = parser;
                // Double-checked locking on the volatile field builds one w_2 per class even when
                // threads race; later calls skip the lock.
                if (liteParser == null) {
                    synchronized (b_2.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(c);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            // Every id not matched above, including 2, lands here.
            default -> { // SET_INITIALIZED
                this.initialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
