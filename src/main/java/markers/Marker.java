/*
 * Holds a picked marker's name and type. One default instance is built when the class loads and is
 * registered in a map under its class. bo answers numbered requests with that instance, a new
 * message, a builder or a parser.
 */
package markers;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A picked marker (the marker extension's value): its name (bit 1) and type (bit 2). */
public final class Marker extends b0_2 implements h1_2 {
    public static final Marker defaultInstance;
    public int bits;
    public String name = "";
    public int type;

    static {
        Marker instance = new Marker();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Marker.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The request number is shifted down by one, so request 5 reaches case 4 and gets a
        // builder. Numbers with no case return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Marker();
            case 4:
                return new MarkerBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }
}
