package background;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/** Tells whether the app's process is in the background. */
public final class BackgroundChecker {
    private BackgroundChecker() {
    }

    /**
     * True when this process is not among the running processes at foreground (or foreground
     * service) importance; throws when the running processes cannot be read.
     */
    public static boolean isInBackground(Context context, ActivityManager activityManager) throws BackgroundCheckException {
        if (activityManager == null) {
            throw new BackgroundCheckException("no activity manager");
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            throw new BackgroundCheckException("running processes unavailable");
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
            }
        }
        return true;
    }
}
