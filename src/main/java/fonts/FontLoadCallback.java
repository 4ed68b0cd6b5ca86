package fonts;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Told the outcome of a font resource load (FontResources.loadFont): the loaded typeface, or a
 * failure code (-3 a load that failed, -4 a restricted context). The outcome is handed over on the
 * main thread, after the call that reports it has returned.
 */
public abstract class FontLoadCallback {

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void notifySuccess(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrieved(typeface));
    }

    public final void notifyFailure(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(reason));
    }
}
