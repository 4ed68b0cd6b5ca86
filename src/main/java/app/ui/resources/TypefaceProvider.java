/*
 * Single-method contract for obtaining a Typeface from a Context.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface getTypeface(Context context);
}
