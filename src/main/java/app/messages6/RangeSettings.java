/*
 * Defines a message with end, start and step ints, where step starts at 1. Class loading builds
 * and registers the default instance. bo serves that instance, new instances, a q1_2 object built
 * from five entries that include Mode.q and EnumValueVerifier.c, TransitStopBuilder wrappers or a
 * cached w_2 parser.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.imaging.EnumValueVerifier;

public final class RangeSettings extends b0_2 implements h1_2 {
    public static final RangeSettings defaultInstance = new RangeSettings();

    public int end;

    public int start;

    /**
     * A fresh instance reads start 0, end 0 and step 1, and the initializer runs for the default
     * instance too.
     */
    public int step = 1;

    static {
        defaultInstance.p$1();

        aC.put(defaultInstance.getClass(), defaultInstance);
    }

    private static volatile m1_2 parser;

    // Generated-message operations selected by index.
    @Override
    public final Object bo(int operation, b0_2 argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                // Entries reach q1_2 in this order, with Mode.q third and EnumValueVerifier.c
                // fifth.
                Object[] objects = {"", "", Mode.q, "", EnumValueVerifier.c};

                return new q1_2(defaultInstance, "", objects);
            }

            case 3: {
                return new RangeSettings();
            }

            case 4: {
                return new TransitStopBuilder(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                m1_2 parser = RangeSettings.parser;

                // Only the first caller to find the field null under the class lock creates the
                // w_2, and later callers skip the lock entirely.
                if (parser == null) {
                    synchronized (RangeSettings.class) {
                        parser = RangeSettings.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            RangeSettings.parser = parser;
                        }
                    }
                }

                return parser;
            }

            default:
                throw null;
        }
    }
}
