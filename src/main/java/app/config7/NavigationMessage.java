/*
 * Defines a message type on the b0_2 base with no fields of its own. A static initializer builds
 * one default instance, prepares it with p$1 and registers it in b0_2.aC. bo serves the runtime by
 * operation index, returning fresh instances, a SessionConfigBuilder wrapping the default
 * instance, the default instance itself, or a w_2 made once and cached.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final NavigationMessage defaultInstance;

    static {
        // p$1 runs on the default instance before it is registered, so b0_2.aC receives it in that
        // state.
        defaultInstance = new NavigationMessage();
        defaultInstance.p$1();
        b0_2.aC.put(NavigationMessage.class, defaultInstance);
    }

    public NavigationMessage() {
        // Reads the runtime's shared table; the value is not used.
        final int[] intTable = c0_2.d;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 arg) {
        // Subtracting one maps indexes 1 to 7 onto cases 0 to 6; index 2 has no case and, like any
        // unlisted value, throws NullPointerException from default.
        switch (methodToInvoke - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new q1_2(NavigationMessage.defaultInstance, "", null);
            }
            case 3: {
                return new NavigationMessage();
            }
            case 4: {
                return new SessionConfigBuilder(NavigationMessage.defaultInstance);
            }
            case 5: {
                return NavigationMessage.defaultInstance;
            }
            case 6: {
                m1_2 parser;
                // The field is volatile, so a thread that reads a non-null value also sees a fully
                // built w_2.
                if ((parser = NavigationMessage.parser) == null) {
                    Class<NavigationMessage> lock = NavigationMessage.class;
                    synchronized (lock) {
                        if ((parser = NavigationMessage.parser) == null) {
                            parser = new w_2(NavigationMessage.defaultInstance);
                            NavigationMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
