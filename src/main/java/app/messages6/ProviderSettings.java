/*
 * Defines a message with one s0 field named provider. Class loading builds and registers the
 * default instance. bo serves that instance, new instances, a q1_2 object built from an empty
 * string and Builder.class, RouteOptionsBuilder wrappers or a w_2 parser made on first use.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ProviderSettings extends b0_2 implements h1_2 {
    public static final ProviderSettings defaultInstance = new ProviderSettings();

    /**
     * Each new instance, the default one included, starts with the same static p1_2.e object,
     * since only the reference is assigned.
     */
    public s0 provider = p1_2.e;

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
                // Two entries, the second of them Builder.class, are handed to q1_2 in this order.
                Object[] objects = {"", Builder.class};

                return new q1_2(defaultInstance, "", objects);
            }

            case 3: {
                return new ProviderSettings();
            }

            case 4: {
                return new RouteOptionsBuilder(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                m1_2 parser = ProviderSettings.parser;

                // Locking is double-checked on the class object, and the volatile field makes the
                // stored w_2 visible to other threads once it is written.
                if (parser == null) {
                    synchronized (ProviderSettings.class) {
                        parser = ProviderSettings.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            ProviderSettings.parser = parser;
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
