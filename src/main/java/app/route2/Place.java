/*
 * Defines a message with a label string and two int counters, and registers one shared default
 * instance in b0_2.aC at class load. Its bo maps index 1 to a fixed byte 1, 3 to a q1_2 over the
 * default instance, 4 to a fresh Place, 5 to an ExtensionWrapper, 6 to the default instance and 7
 * to a w_2 parser that is built once and then reused.
 */
package app.route2;

import app.common.ExtensionWrapper;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Place extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    
    /**
     * This field initializer runs before the static block below, so p$1 and the registration both
     * act on an already constructed object.
     */
    public static final Place defaultInstance = new Place();
    static {
        defaultInstance.p$1();
        b0_2.aC.put(Place.class, defaultInstance);
    }
    
    public String label;
    public int size, count;
    
    public Place() {
        // The label starts empty rather than null, while size and count start at the int default
        // 0.
        this.label = "";
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Gives a fixed answer of 1, because Place keeps no byte that another call could
                // change.
                return (byte) 1;
            case 2:
                final Object[] objects = { "", "", "" };
                Place instance = Place.defaultInstance;
                return new q1_2(instance, "", objects);
            case 3:
                return new Place();
            case 4:
                return new ExtensionWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = Place.parser;
                if (parser == null) {
                    synchronized (Place.class) {
                        parser = Place.parser;
                        if (parser == null) {
                            parser = (Place.parser = new w_2(Place.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Any other index, including 2, raises a NullPointerException, since throw null
                // throws one.
                throw null;
        }
    }
}
