package shared;

import com.google.android.libraries.navigation.internal.proto.b0_2;

/** Initializes the message types shared between packages before their first use. */
public final class Initializer {
    private Initializer() {
    }

    /** Loads the shared message types, registering their default instances. */
    public static void touchSharedObjects() {
        b0_2.E(PointData.class);
    }
}
