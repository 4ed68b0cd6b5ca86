/*
 * A typeface loaded from a font resource id, with a fixed fallback used whenever loading produces
 * nothing.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import t0.j_2;

public final class FontResource extends Resource implements TypefaceProvider {
    public final Typeface fallback;

    public FontResource(Typeface typeface, int i) {
        super(i);
        this.fallback = typeface;
    }

    @Override public final Typeface getTypeface(Context context) {
        Typeface typeface = null;
        try {
            int i=this.id;
            ThreadLocal threadLocal = j_2.a;
            // Restricted contexts skip loading and go straight to the fallback.
            if(!context.isRestricted()) {
                typeface = j_2.a(context, i, new TypedValue(), 0, null, false, false);
            }
            return typeface != null ? typeface : this.fallback;
        }catch(Resources.NotFoundException unused) {
            return this.fallback;
        }
    }
}
