package drawables;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A drawable drawn through another one. Kind 0 (the only kind the tree uses: ManeuverIconTable's
 * mirrored maneuver icons, e.g. a left arrival drawn from the right-hand art) mirrors the wrapped
 * drawable horizontally about the centre of its bounds.
 */
public class WrappedDrawable extends DrawableWrapper {
    public static final int KIND_MIRRORED = 0;

    public final int kind;

    public WrappedDrawable(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.kind != KIND_MIRRORED) {
            super.draw(canvas);
            return;
        }
        Rect bounds = getBounds();
        int save = canvas.save();
        // Flip around the vertical centre line of the bounds.
        canvas.scale(-1.0F, 1.0F, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
