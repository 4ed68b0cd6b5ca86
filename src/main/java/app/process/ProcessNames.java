package app.process;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import t5.ResourceRef;

/**
 * Static cache of the current process's name.
 */
public abstract class ProcessNames {

    public static int cachedPid;
    public static String processName;

    /**
     * Returns the current process's name, using {@link android.app.Application#getProcessName()} on
     * api level 28 and above and /proc/PID/cmdline below that.
     */
    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            return processName;
        }

        // A cachedPid of 0 means the pid has not been read yet. Only a positive pid is used to
        // build the /proc path.
        if (cachedPid == 0) {
            cachedPid = android.os.Process.myPid();
        }
        // This local shadows the static field. The static is assigned only at the end, and a
        // failed read stores null, so the next call tries the read again.
        String processName = null;
        if (cachedPid > 0) {
            String fileName = "/proc/" + cachedPid + "/cmdline";
            BufferedReader cmdlineReader = null;
            try {
                // Opening the file is allowed even where the thread policy forbids disk reads. The
                // old policy is restored even if the open throws.
                StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                try {
                    cmdlineReader = new BufferedReader(new FileReader(fileName));
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
                String line = cmdlineReader.readLine();
                ResourceRef.checkNotNull(line);
                processName = line.trim();
            } catch (IOException e) {
                // Unable to read the process's name, leave name as null.
            } finally {
                if (cmdlineReader != null) {
                    try {
                        cmdlineReader.close();
                    } catch (IOException e) {
                        // Unable to close the reader.
                    }
                }
            }
        }
        ProcessNames.processName = processName;
        return processName;
    }
}
