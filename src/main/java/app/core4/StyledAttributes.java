package app.core4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * The styled attributes of a view obtained for a styleable: the context in primary and the
 * TypedArray in secondary. Color state lists given as resource references are loaded through the
 * context, so selector resources resolve against its theme.
 */
public class StyledAttributes {
    public final Context primary;
    public final TypedArray secondary;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.primary = context;
        this.secondary = typedArray;
    }

    public static StyledAttributes obtainAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /** The color state list at index: the referenced resource when there is one, else the inline value. */
    public ColorStateList getColorStateList(int index) {
        if (secondary.hasValue(index)) {
            int resId = secondary.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = primary.getColorStateList(resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return secondary.getColorStateList(index);
    }

    public ColorStateList getColorStateListAttr(int index) {
        return getColorStateList(index);
    }

    public void recycle() {
        secondary.recycle();
    }
}
