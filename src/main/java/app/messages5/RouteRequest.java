/*
 * Declares no data fields of its own and answers its b0_2 superclass through bo, which maps op
 * codes to results. At class load it creates and registers a shared DEFAULT_INSTANCE and then
 * builds the static descriptor from LiteSettingsMessage.DEFAULT_INSTANCE and this class's default
 * instance. The builder it hands out is an ExtendedBuilder, and the q1_2 object for op 3 gets null
 * in place of an entry array.
 */
package app.messages5;

import app.proto.lite.LiteSettingsMessage;
import app.proto7.ExtendedBuilder;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();

    /**
     * Assigned once in the static block below, after DEFAULT_INSTANCE, since that call passes the
     * default instance twice.
     */
    public static final a0_2 descriptor;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteRequest.class, DEFAULT_INSTANCE);
        // Must stay after the DEFAULT_INSTANCE assignment; static initialization runs top to
        // bottom, so moving this earlier would pass null for both instance arguments.
        descriptor = b0_2.C(LiteSettingsMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 42398195, k2_2.MESSAGE);
    }

    public RouteRequest() {
        // Reads the shared empty array; the value is not used.
        Object[] objArr = p1_2.d;
    }

    /**
     * Although it is written after the constructor, this initializer still runs before the
     * constructor body, because Java runs instance initializers first.
     */
    private byte memoizedInitialized = 2;

    @Override
    public final Object bo(int op, b0_2 arg) {
        int selector = op - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 6) {
                                if (arg == null) {
                                    selector = 0;
                                } else {
                                    selector = 1;
                                }
                                this.memoizedInitialized = (byte) selector;
                                return null;
                            } else {
                                m1_2 parser = cachedParser;
                                if (parser == null) {
                                    synchronized (RouteRequest.class) {
                                        parser = cachedParser;
                                        if (parser == null) {
                                            parser = new w_2(DEFAULT_INSTANCE);
                                            cachedParser = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ExtendedBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new RouteRequest();
                }
            } else {
                RouteRequest defaultInstance = DEFAULT_INSTANCE;
                // Unlike the other types here, no entry array is built; null is passed in its
                // place.
                return new q1_2(defaultInstance, "", null);
            }
        } else {
            return this.memoizedInitialized;
        }
    }
}
