package app.fragment;

import android.util.Log;

import java.util.ArrayList;

/**
 * Keeps a host's fragments and tells them of the host's changes (MultiConsumer hands the host's
 * configuration, memory, multi-window and picture-in-picture changes here). A recursive dispatch
 * also tells each fragment's child manager (Fragment2.labelBase).
 */
public class FragmentManager {
    static final String TAG = "FragmentManager";

    /** The fragments added to this manager, in order. */
    public final ArrayList<Fragment2> fragments = new ArrayList<>();

    /** Whether the manager's log at this level is on (the "FragmentManager" log tag). */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }

    /**
     * The tree's fragments take no configuration, multi-window or picture-in-picture change of
     * their own (Fragment2.onConfigurationChanged is final and empty, and no configuration comes
     * with the call): these dispatches only reach the child managers.
     */
    public void dispatchConfigurationChanged(boolean recursive) {
        if (recursive) {
            for (Fragment2 fragment : new ArrayList<>(fragments)) {
                fragment.labelBase.dispatchConfigurationChanged(true);
            }
        }
    }

    public void dispatchMultiWindowModeChanged(boolean recursive) {
        if (recursive) {
            for (Fragment2 fragment : new ArrayList<>(fragments)) {
                fragment.labelBase.dispatchMultiWindowModeChanged(true);
            }
        }
    }

    public void dispatchPictureInPictureModeChanged(boolean recursive) {
        if (recursive) {
            for (Fragment2 fragment : new ArrayList<>(fragments)) {
                fragment.labelBase.dispatchPictureInPictureModeChanged(true);
            }
        }
    }

    /** Memory is low: each fragment is told (onLowMemory), then, when recursive, its children. */
    public void dispatchTrimMemory(boolean recursive) {
        for (Fragment2 fragment : new ArrayList<>(fragments)) {
            fragment.onLowMemory();
            if (recursive) {
                fragment.labelBase.dispatchTrimMemory(true);
            }
        }
    }
}
