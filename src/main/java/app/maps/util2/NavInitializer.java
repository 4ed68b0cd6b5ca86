package app.maps.util2;

import android.content.Context;

/**
 * Makes sure the navigation environment exists before a component made from a non-Application
 * context reads it (app.environment.EnvironmentHolder.forContext, before it reads the environment
 * handle). The environment is made by the app's start (beyondHal2000.hanyan.MainApplication, before
 * any activity or service runs), so nothing is left to do.
 */
public final class NavInitializer {

    private NavInitializer() {
    }

    public static void ensureInitialized(Context context) {
    }
}
