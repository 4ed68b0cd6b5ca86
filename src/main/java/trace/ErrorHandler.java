package trace;

import android.os.Trace;

/** Whether calls are wrapped in trace sections before they are submitted. */
public final class ErrorHandler {
    private ErrorHandler() {}

    /** True while the platform is collecting a trace. */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
