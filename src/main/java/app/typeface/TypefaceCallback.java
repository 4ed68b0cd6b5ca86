/*
 * Forwards font results to the TextLayoutHelper held as the delegate's target, refreshing it only
 * when updateTypeface reports a change. Once cancelled is true, both callbacks do nothing. A level
 * change, which is the path fetchFont uses for failures, applies the typeface given at
 * construction. A font change applies the delivered typeface.
 */
package app.typeface;

import android.graphics.Typeface;

import app.delegate.MultiDelegate;

import pelverio.NavUtils;

import textlayout.TextLayoutHelper;

public final class TypefaceCallback extends NavUtils {

    public boolean cancelled;
    public final Typeface typeface;
    public final MultiDelegate holder;

    public TypefaceCallback(MultiDelegate delegate, Typeface typeface) {
        this.typeface = typeface;
        this.holder = delegate;
    }

    @Override
    public final void onLevelChanged(int i) {
        if (!cancelled) {
            // The cast requires the delegate's target to be a TextLayoutHelper.
            TextLayoutHelper helper = (TextLayoutHelper) holder.target;
            if (helper.updateTypeface(typeface)) {
                helper.refresh(false);
            }
        }
    }

    @Override
    public final void onFontChanged(Typeface typeface, boolean synchronous) {


        if (cancelled) return;

        TextLayoutHelper helper = (TextLayoutHelper) holder.target;
        if (helper.updateTypeface(typeface)) {
            helper.refresh(false);
        }
    }
}
