/*
 * Wraps another NavUtils callback so that a font arriving later is first applied to the stored
 * TextPaint through TextAppearance.applyTypeface and then passed on unchanged. Level changes go
 * straight through to the wrapped callback.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import pelverio.NavUtils;

public final class ChainedCallback extends NavUtils {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    //we are wrapping callback
    public final NavUtils callback;


    /**
     * The paint is captured at construction, so a late font updates the paint that was measured
     * when the load was requested.
     */
    public ChainedCallback(TextAppearance appearance, Context context, TextPaint paint, NavUtils callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onLevelChanged(int i) {
        callback.onLevelChanged(i);

    }

    @Override
    public final void onFontChanged(Typeface typeface, boolean synchronous) {

        TextAppearance textAppearance = appearance;
        Context context = this.context;
        TextPaint textPaint = paint;

        // Applying before forwarding means the inner callback already sees a paint that carries
        // the new typeface, size and spacing.
        textAppearance.applyTypeface(context, textPaint, typeface);

        //inner callback
        callback.onFontChanged(typeface, synchronous);
    }
}
