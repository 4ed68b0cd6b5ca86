package app.drawables;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Draws the wrapped drawable; kind names the wrapper's use, for its toString. */
public final class WrappingDrawable extends DrawableWrapper {
    public final int kind;

    public WrappingDrawable(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "WrappingDrawable{kind=" + kind + ", drawable=" + getDrawable() + "}";
    }
}
