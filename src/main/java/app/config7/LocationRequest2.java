/*
 * Defines a message type holding a location object and three boolean flags, on the b0_2 base
 * class. A static block builds one default instance, runs its p$1 method and passes it to
 * b0_2.aC.put keyed by this class. Afterwards bo answers by ordinal with a fresh instance, a
 * ConfigMessageBuilder over the default, the default itself, a lazily made parser, or a q1_2 over
 * an array that names LocationEntry.
 */
package app.config7;

import app.locations.LocationEntry;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationRequest2
        extends b0_2
        implements h1_2 {

    public s0 location;
    public boolean hasLocation;
    public boolean hasHeading;
    public boolean hasSpeed;

    private int flags;

    private static volatile m1_2 parser;

    public LocationRequest2() {
        // Each new message starts with location set to the shared p1_2.e value rather than null.
        this.location = p1_2.e;
    }

    /**
     * Static initialisers run in textual order, so the block below sets this before the later
     * DEFAULT field copies it, and DEFAULT is never seen as null.
     */
    public static final LocationRequest2 DEFAULT_INSTANCE;

    static {
        LocationRequest2 r = new LocationRequest2();
        // The field is assigned before p$1 and the put run, so DEFAULT_INSTANCE is already
        // non-null while they execute.
        DEFAULT_INSTANCE = r;
        r.p$1();
        b0_2.aC.put(LocationRequest2.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Ordinals are shifted down by one: bo(4, null) reaches case 3 and returns a new empty
        // message, while bo(7, null) reaches case 6 and returns the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objs = new Object[] {
                        "", "", "", "", LocationEntry.class, "",
                };
                return new q1_2(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new LocationRequest2();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once into p and checked again
                // under the class lock, so two racing threads cannot each install their own
                // parser.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (LocationRequest2.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
        }
        // Ordinal 2 and any value not listed end here; throw null raises a NullPointerException.
        throw null;
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    /** The default message (as DEFAULT_INSTANCE), as camera.CameraConfigProvider reads a missing one. */
    public static final LocationRequest2 DEFAULT = DEFAULT_INSTANCE;
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean sharedSurfaceAllowed;
    public boolean sharedSurfacePreferred;
}
