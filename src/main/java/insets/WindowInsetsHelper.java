package insets;

import android.view.Window;

/** Whether a window's decor view fits the system windows, set through the API the device has. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** API 35 and up: the platform call; edge-to-edge windows also drop the enforced bar contrast. */
    public static void applyApi35(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        if (!decorFitsSystemWindows) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /** API 30 to 34: the platform call. */
    public static void applyApi30(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
