package app.settings;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** The user's distance unit preference, read through its store. */
public class UnitSettings {

    /** Loads the preferred unit asynchronously. */
    public interface Store {
        /** A future of the preferred app.proto13.DistanceUnit, or of null when none is set. */
        bx_2 loadUnit();
    }

    public final Store store;

    public UnitSettings(Store store) {
        this.store = store;
    }
}
