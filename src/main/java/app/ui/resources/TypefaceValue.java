/*
 * Supplies one fixed Typeface for every context, unlike FontResource, which loads from resources.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceValue implements TypefaceProvider{
    public final Typeface typeface;

    public TypefaceValue(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override public final Typeface getTypeface(Context context) {
        return this.typeface;
    }
}
