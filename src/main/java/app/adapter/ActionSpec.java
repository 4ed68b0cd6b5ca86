package app.adapter;

import android.view.View;

/**
 * The value of ON_PRE_DRAW_CALLBACK: asked before each draw of the bound view's tree.
 */
public interface ActionSpec {
    /** Whether the draw goes ahead (false cancels this one, as a platform pre-draw listener). */
    boolean onPreDraw(View view);
}
