package app.maps.util2;

import android.content.Context;

/**
 * Makes sure the navigation environment exists before a component made from a non-Application
 * context reads it (app.environment.EnvironmentHolder.forContext, before it reads the environment
 * handle). The tree gives no body for it, and the environment is made by the app's start
 * (beyondHal2000.hanyan.MainApplication, before any activity or service runs). Its only caller,
 * EnvironmentHolder.forContext, is reached from the route-around-traffic presenter's constructor,
 * which nothing in the build makes (the Guidance SDK's presenter factories, called from outside the
 * app): so, as the session-8 decision allows for such blockers, it throws.
 */
public final class NavInitializer {

    private NavInitializer() {
    }

    public static void ensureInitialized(Context context) {
        throw new AssertionError("not given by the tree: NavInitializer.ensureInitialized");
    }
}
