/*
 * Defines a message with an id, a count and a limit, all ints that start at 0, and registers it in
 * b0_2.aC at class load. bo maps a one-based index to a fixed byte 1, a q1_2 over the default
 * instance, a new Preferences, a SettingsBuilder over the default instance, that instance itself,
 * or a w_2 parser made once.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Preferences extends b0_2 implements h1_2 {
    /** A labeler failure's or request's id (rh.he_2.u, v). */
    public int id;
    private static volatile m1_2 parser;
    
    /**
     * Initialized before the static block runs, so p$1 and the registration act on an object that
     * is already built.
     */
    public static final Preferences defaultInstance = new Preferences();
    static {
        defaultInstance.p$1();
        b0_2.aC.put(Preferences.class, defaultInstance);
    }
    
    public int count;
    public int limit;
    
    public Preferences() {
        u2_2 vector3D = v2_2.b;
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Subtracting 1 makes bo(5, x) hit case 4 and return a SettingsBuilder, and bo(7, x) hit
        // case 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = { "", "" };
                Preferences instance = Preferences.defaultInstance;
                return new q1_2(instance, "", objects);
            case 3:
                return new Preferences();
            case 4:
                return new SettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The field is read once into a local, and only when it is null does a thread lock
                // Preferences.class and check again, so at most one w_2 is stored.
                m1_2 parser = Preferences.parser;
                if (parser == null) {
                    synchronized (Preferences.class) {
                        parser = Preferences.parser;
                        if (parser == null) {
                            parser = (Preferences.parser = new w_2(Preferences.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Index 2, zero, negatives and values over 7 all reach throw null, which raises a
                // NullPointerException.
                throw null;
        }
    }
}
