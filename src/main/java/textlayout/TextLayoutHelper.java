package textlayout;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

/**
 * Lays out the text a view draws itself with its own paint, in the typeface a font load gives it
 * (app.typeface.TypefaceCallback hands it the loaded or fallback typeface and refreshes it when the
 * typeface changed).
 */
public final class TextLayoutHelper {
    public final View view;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public TextLayoutHelper(View view) {
        this.view = view;
    }

    /** Takes the typeface; true when it differs from the one the text was laid out in. */
    public boolean updateTypeface(Typeface typeface) {
        if (this.paint.getTypeface() == typeface) {
            return false;
        }
        this.paint.setTypeface(typeface);
        return true;
    }

    /**
     * Lays the text out again in the current typeface: the view measures anew (always when force
     * is set, else only once it is laid out) and redraws.
     */
    public void refresh(boolean force) {
        if (force || this.view.isLaidOut()) {
            this.view.requestLayout();
        }
        this.view.invalidate();
    }
}
