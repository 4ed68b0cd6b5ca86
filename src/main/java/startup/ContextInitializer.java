package startup;

import android.content.Context;

/** Keeps the application context that the maps client was first initialized with. */
public final class ContextInitializer {
    private static volatile Context applicationContext;

    private ContextInitializer() {
    }

    /** The first context given wins; later calls keep it. */
    public static synchronized void initialize(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
