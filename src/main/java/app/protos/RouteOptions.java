/*
 * Defines RouteOptions, a b0_2 subtype with an int priority and a MapStyleRequest reference, plus
 * a state byte that bo reports and overwrites. The static initializer builds the default instance,
 * calls p$1 on it and registers it through b0_2.aC.put. Codes 4 through 7 and 3 return a new
 * instance, a SettingsBuilder, the default instance, a lazily cached w_2 and a q1_2. Code 1
 * returns the state byte, and every other code sets that byte from whether someMessage is null.
 */
package app.protos;

import app.messages2.SettingsBuilder;
import app.proto7.MapStyleRequest;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions extends b0_2 implements h1_2 {
    public static final RouteOptions DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int priority_;
    private MapStyleRequest data_;
    /**
     * Starts at 2 through the field initializer, so every instance, the default one included,
     * reports 2 for code 1 until an unlisted code overwrites it.
     */
    private byte initialized = 2;

    static  {
        RouteOptions defaultRouteOptions = new RouteOptions();
        (DEFAULT_INSTANCE = defaultRouteOptions).p$1();
        b0_2.aC.put(RouteOptions.class, RouteOptions.DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            case 4: {
                return new RouteOptions();
            }
            case 5: {
                // Code 5 hands the default instance to SettingsBuilder from app.messages2.
                return new SettingsBuilder(RouteOptions.DEFAULT_INSTANCE);
            }
            case 6: {
                return RouteOptions.DEFAULT_INSTANCE;
            }
            case 1: {
                return this.initialized;
            }
            case 3: {
                // Two entries are passed positionally to q1_2 with the empty info2 string.
                final Object[] info = {"", ""};
                final String info2 = "";
                return new q1_2(RouteOptions.DEFAULT_INSTANCE, info2, info);
            }
            case 7: {
                m1_2 clazz = RouteOptions.PARSER;
                if (clazz == null) {
                    synchronized(RouteOptions.class) {
                        clazz = RouteOptions.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(RouteOptions.DEFAULT_INSTANCE);
                            RouteOptions.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
            default: {
                // Reached by any code other than 1, 3, 4, 5, 6 or 7, for example 2. A null
                // someMessage stores 0 and a non-null one stores 1. The method then falls out of
                // the switch and returns null.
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
