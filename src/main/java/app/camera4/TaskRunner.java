/*
 * Holds the Executor used for startup work and a weak view reference that starts out empty.
 * Loading the class registers a name with NativeLoader.
 */
package app.camera4;

import logging.NativeLoader;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TaskRunner {
    public WeakReference viewRef;

    public final Executor executor;

    static {
        NativeLoader.register("com.google.android.libraries.navigation.internal.aav.kb");
    }

    public TaskRunner(Executor executor) {
        super();
        int token = ModuleInit.token;
        this.viewRef = new WeakReference(null);
        // Throws NullPointerException before storing the executor if it is null.
        executor.getClass();
        this.executor = executor;
    }
}
