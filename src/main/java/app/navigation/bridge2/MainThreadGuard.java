/*
 * Records one thread and checks whether the calling thread is or is not it, reporting the result
 * with a message through MapsUtils.checkDeveloperState; MAIN is bound to the main looper's thread
 * when the class loads.
 */
package app.navigation.bridge2;

import android.os.Looper;

import app.delegate.MiscUtils;
import app.maps.util.MapsUtils;

public final class MainThreadGuard {
    public static final MainThreadGuard MAIN = new MainThreadGuard(Looper.getMainLooper().getThread());
    public final Thread expectedThread;

    public MainThreadGuard(Thread thread) {
        MiscUtils.checkNotNullWithMessage("expectedThread", thread);
        this.expectedThread = thread;
    }

    public final void assertOnExpectedThread() {
        MapsUtils.checkDeveloperState("Not on the main thread", Thread.currentThread() == this.expectedThread);
    }

    public final void assertNotOnExpectedThread() {
        MapsUtils.checkDeveloperState("Should not be on the main thread", Thread.currentThread() != this.expectedThread);
    }
}
