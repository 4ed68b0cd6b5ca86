/*
 * Defines a message type with six private e1_2 fields, which all start from the same e1_2.b
 * object. The static block calls p$1 on DEFAULT_INSTANCE and registers it in b0_2.aC under
 * ThemeColors.class. bo's field table pairs strings with descriptor objects from five other types
 * and ends with FieldDefaults.DEFAULT_FORMAT. Other codes return a fixed byte 1, a new instance, a
 * ListMessageWrapper, the default instance or a cached w_2, and unknown codes throw.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;

public final class ThemeColors extends b0_2 implements h1_2 {

    public static final ThemeColors DEFAULT_INSTANCE = new ThemeColors();
    private e1_2 accent;
    private static volatile m1_2 cachedParser;
    private e1_2 primary;
    private e1_2 background2;
    private e1_2 surface;
    private e1_2 error;
    private e1_2 secondary;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ThemeColors.class, DEFAULT_INSTANCE);
    }

    /**
     * The chained assignments give all six fields the e1_2.b reference. primary is set first, then
     * secondary and accent, then surface and background2, and error last. Each step reads a field
     * set just before it, so moving one earlier would copy a still-null field.
     */
    public ThemeColors() {
        primary = e1_2.b;
        accent = (secondary = primary);
        background2 = (surface = accent);
        error = background2;
    }

    @Override
    public final Object bo(
            int dynamicMethod, b0_2 other) {

        m1_2 defaultInstance = null;

        // Method codes of the message runtime, offset by one.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // The table alternates strings with objects: five descriptor values taken from
                // other types, then FieldDefaults.DEFAULT_FORMAT, which pairs INT32 and UINT32
                // with zero values.
                return new q1_2(
                        DEFAULT_INSTANCE,

                        "",

                        new Object[]{
                                "", RouteHeaderInfo.descriptor,
                                "", NavigationStateInfo.descriptor,
                                "", RouteLegInfoAlt.descriptor,
                                "", LocationPointInfo.descriptor,
                                "", RouteLegInfo.descriptor,
                                "", FieldDefaults.DEFAULT_FORMAT
                        }
                );

            case 3:
                return new ThemeColors();

            case 4:
                return new ListMessageWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                if ((defaultInstance = cachedParser) == null) {
                    // Only a thread that still sees cachedParser as null inside the
                    // ThemeColors.class lock creates the w_2.
                    synchronized (ThemeColors.class) {
                        if ((defaultInstance = cachedParser) == null) {
                            defaultInstance = new w_2(DEFAULT_INSTANCE);
                            cachedParser = defaultInstance;
                        }
                    }
                }

                return defaultInstance;

        }

        // Unhandled codes, 2 among them, raise a NullPointerException through throw null.
        throw null;
    }
}
