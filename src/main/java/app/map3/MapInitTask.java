/*
 * A shared runnable whose run sets the global initialization flag to true; INSTANCE is the only
 * instance created here.
 */
package app.map3;

import app.init.InitFlags;
import app.navigation.bridge2.SharedState;

public final class MapInitTask implements Runnable {
    public static final MapInitTask INSTANCE = new MapInitTask();

    @Override
    public final void run() {
        int value = SharedState.value;
        InitFlags.initialized = true;
    }
}
