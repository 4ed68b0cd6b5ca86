// Stand-in for the Flutter engine's scribe (stylus handwriting) plugin (io.flutter.plugin.editing,
// host code not in this tree): it asks the input method manager whether stylus handwriting is
// available and starts it on the engine's view.
package io.flutter.plugin.editing;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class g_2 {
    private final View view;
    private final InputMethodManager inputMethodManager;

    public g_2(View view, InputMethodManager inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }

    /** Whether the scribe feature can be used: stylus handwriting on API 34 or higher. */
    public Boolean a() {
        return Build.VERSION.SDK_INT >= 34 && b();
    }

    /** Whether the input method supports stylus handwriting (API 34 or higher). */
    public Boolean b() {
        return inputMethodManager.isStylusHandwritingAvailable();
    }

    /** Starts stylus handwriting on the view (API 33 or higher). */
    public void c() {
        inputMethodManager.startStylusHandwriting(view);
    }
}
