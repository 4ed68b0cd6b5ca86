package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import app.navigation.bridge.FloorAdapter;

/**
 * A shape filled and stroked as its state says (ShapeDrawableState.newDrawable makes one): fill and
 * stroke colours by the drawable's state, stroke width, paint style, alpha, scale about the centre,
 * translation, tint and padding. The shape is the drawable's bounds with rounded corners of
 * cornerSizes (top-left, top-right, bottom-right, bottom-left; square while there are none), which
 * app.shape.ItemAdapter animates one by one and tells sizeChangeListener of. The paths are rebuilt
 * when their flags are set or the corner sizes changed.
 */
public class ShapeDrawable extends Drawable implements Transition {
    public final ShapeDrawableState state;
    public boolean pathDirty;
    public boolean strokePathDirty;
    public float[] cornerSizes;
    public FloorAdapter sizeChangeListener;
    private float[] drawnCornerSizes;
    private final Path path = new Path();
    private final Path strokePath = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorFilter colorFilter;

    public ShapeDrawable(ShapeDrawableState state) {
        this.state = state;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!Arrays.equals(cornerSizes, drawnCornerSizes)) {
            drawnCornerSizes = cornerSizes == null ? null : cornerSizes.clone();
            pathDirty = true;
            strokePathDirty = true;
        }
        if (pathDirty) {
            shapePath(path, 0f);
            pathDirty = false;
        }
        if (strokePathDirty) {
            // The stroke is drawn inside the bounds: its path is inset by half its width.
            shapePath(strokePath, state.strokeWidth / 2f);
            strokePathDirty = false;
        }
        ColorFilter filter = colorFilter != null ? colorFilter
                : state.tintList == null ? null
                : new PorterDuffColorFilter(colorFor(state.tintList), state.tintMode);
        if (state.paintStyle != Paint.Style.STROKE && state.fillColor != null) {
            paint(fillPaint, state.fillColor, filter);
            canvas.drawPath(path, fillPaint);
        }
        if (state.paintStyle != Paint.Style.FILL && state.strokeWidth > 0f && state.strokeColor != null) {
            paint(strokePaint, state.strokeColor, filter);
            strokePaint.setStrokeWidth(state.strokeWidth);
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    private void shapePath(Path target, float inset) {
        RectF rect = new RectF(getBounds());
        rect.inset(inset, inset);
        float dx = rect.width() * (1f - state.scale) / 2f;
        float dy = rect.height() * (1f - state.scale) / 2f;
        rect.inset(dx, dy);
        rect.offset(state.translationX, state.translationY);
        target.reset();
        if (cornerSizes == null || cornerSizes.length < 4) {
            target.addRect(rect, Path.Direction.CW);
            return;
        }
        float[] radii = new float[8];
        for (int corner = 0; corner < 4; corner++) {
            radii[2 * corner] = radii[2 * corner + 1] = Math.max(0f, cornerSizes[corner] - inset);
        }
        target.addRoundRect(rect, radii, Path.Direction.CW);
    }

    /**
     * The corner radius a button over this drawable keeps its inset in step with (ItemAdapter). Which
     * corner the tree means is not given: the first (top-left) is taken; 0 while there are no corner
     * sizes.
     */
    public float getCornerRadius() {
        return cornerSizes == null || cornerSizes.length == 0 ? 0f : cornerSizes[0];
    }

    private void paint(Paint paint, ColorStateList colors, ColorFilter filter) {
        int color = colorFor(colors);
        // The colour's own alpha is scaled by the drawable's.
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * state.alpha / 255);
        paint.setColorFilter(filter);
    }

    private int colorFor(ColorStateList colors) {
        return colors.getColorForState(getState(), colors.getDefaultColor());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        pathDirty = true;
        strokePathDirty = true;
        super.onBoundsChange(bounds);
    }

    @Override
    public boolean isStateful() {
        return (state.fillColor != null && state.fillColor.isStateful())
                || (state.strokeColor != null && state.strokeColor.isStateful())
                || (state.tintList != null && state.tintList.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // The colours are read by state when drawn, so a stateful colour only needs a redraw.
        if (isStateful()) {
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (state.padding == null) {
            return super.getPadding(padding);
        }
        padding.set(state.padding);
        return true;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public int getAlpha() {
        return state.alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        if (state.alpha != alpha) {
            state.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
