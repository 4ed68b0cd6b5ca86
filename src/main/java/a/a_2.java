package a;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resource helpers that work on every API level. */
public final class a_2 {
    private a_2() {
    }

    /** The drawable with the given resource id, styled for the Context's theme. */
    public static Drawable C(Context context, int id) {
        return context.getDrawable(id);
    }
}
