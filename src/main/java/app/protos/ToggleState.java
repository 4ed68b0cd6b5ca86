/*
 * Defines ToggleState, a y_2 subtype with no data fields, only a state byte that bo reports for
 * code 1 and overwrites for unlisted codes. The static initializer builds the default instance,
 * calls p$1 and registers it through b0_2.aC.put. Code 5 pairs it with RouteOptionsBuilder, and
 * code 7 caches a w_2 in PARSER.
 */
package app.protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class ToggleState extends y_2 {
    public static final ToggleState DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Holds 2 from construction until bo's default branch stores 0 (null second argument) or 1
     * (non-null).
     */
    private byte initialized = 2;

    static  {
        ToggleState defaultToggleState = new ToggleState();
        (DEFAULT_INSTANCE = defaultToggleState).p$1();
        b0_2.aC.put(ToggleState.class, ToggleState.DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            case 4: {
                return new ToggleState();
            }
            case 5: {
                // RouteOptionsBuilder extends x_2, matching this class's y_2 parent, unlike the
                // v_2 builders the b0_2 subtypes use.
                return new RouteOptionsBuilder(ToggleState.DEFAULT_INSTANCE);
            }
            case 6: {
                return ToggleState.DEFAULT_INSTANCE;
            }
            case 1: {
                return this.initialized;
            }
            case 3: {
                // With no fields, q1_2 gets an empty string and a null array.
                final q1_2 info = new q1_2(ToggleState.DEFAULT_INSTANCE, "", null);
                return info;
            }
            case 7: {
                m1_2 clazz = ToggleState.PARSER;
                if (clazz == null) {
                    // The lock and the second null check keep concurrent first calls from each
                    // creating a w_2.
                    synchronized(ToggleState.class) {
                        clazz = ToggleState.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(ToggleState.DEFAULT_INSTANCE);
                            ToggleState.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
            default: {
                // Example: bo(0, someInstance) stores 1 and returns null, after which bo(1, null)
                // returns 1.
                byte initialized;
                if (someMessage == null) {
                    initialized = 0;
                }
                else {
                    initialized = 1;
                }
                this.initialized = initialized;
                break;
            }
        }
        return null;
    }
}
