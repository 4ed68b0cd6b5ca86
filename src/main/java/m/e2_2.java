package m;

import android.view.ViewGroup;

/**
 * Layout params that carry a child's gravity in a (app.binding3.PropertyBinder's LAYOUT_GRAVITY
 * sets it and then sets the params again so the parent lays the child out anew).
 */
public class e2_2 extends ViewGroup.MarginLayoutParams {
    /** The child's gravity (android.view.Gravity flags). */
    public int a;

    public e2_2(int width, int height) {
        super(width, height);
    }

    public e2_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
