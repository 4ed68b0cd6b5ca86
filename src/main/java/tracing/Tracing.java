package tracing;

import app.core3.Preconditions;
import android.os.Looper;

/** The thread check the indoor cache's start and stop make: they run on the main thread. */
public final class Tracing {
    public static final Tracing instance = new Tracing();

    public void verify() {
        Preconditions.checkState(Looper.getMainLooper() == Looper.myLooper());
    }
}
