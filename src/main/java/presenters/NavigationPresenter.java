package presenters;

import android.os.Looper;

/** The navigation prompts' presenters' thread rule (IncidentVotePresenter.submitVote runs on the main thread only). */
public final class NavigationPresenter {
    private NavigationPresenter() {
    }

    /** Throws unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
