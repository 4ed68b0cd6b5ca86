/*
 * Carries a font-load result back into its TextAppearance and then on to the wrapped NavUtils
 * callback. On failure it only marks the appearance resolved, so later tryResolveFont and
 * fetchFont calls stop retrying, and it forwards the error code. On success it stores the typeface
 * with the appearance's text style applied, marks it resolved and reports it as not synchronous.
 */
package app.typeface;

import android.graphics.Typeface;

import fonts.FontLoadCallback;

import pelverio.NavUtils;

public final class AppearanceCallback extends FontLoadCallback {

    public final TextAppearance appearance;
    public final NavUtils callback;

    public AppearanceCallback(TextAppearance appearance, NavUtils navUtils) {
        this.appearance = appearance;
        this.callback = navUtils;
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {

        appearance.fontResolved = true;
        callback.onLevelChanged(errorCode);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {

        TextAppearance textAppearance = appearance;
        textAppearance.font = Typeface.create(typeface, this.appearance.textStyle);

        this.appearance.fontResolved = true;
        Typeface typeface2 = this.appearance.font;

        this.callback.onFontChanged(typeface2, false);
    }
}
