/*
 * Declares a message whose only instance field, options, is set to p1_2.e by the constructor, the
 * same starting value NavigationOptions uses. Envelope names this class in its object table.
 * Static initialization creates DEFAULT_INSTANCE and registers it in b0_2.aC. bo dispatches method
 * codes to new instances, SharedMessageBuilder objects, the default instance or a PARSER created
 * once under a lock.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.SharedMessageBuilder;

public final class Settings2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();

    public s0 options;

    public Settings2() {
        this.options = p1_2.e;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Settings2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operation selected by method.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 7 maps to case 6; any later call there returns the cached PARSER, so every caller
        // gets the same w_2 for this class.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Settings2();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Settings2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
