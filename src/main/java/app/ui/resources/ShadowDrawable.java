/*
 * Renders a child drawable with a blurred, tinted outline behind it into a bitmap and returns that
 * bitmap as a BitmapDrawable. Results are cached in ShadowCache under the child's constant state,
 * the blur radius in pixels and the shadow color, so repeated calls with the same inputs reuse one
 * bitmap. On a cache miss, it draws the child's coverage into an alpha bitmap, blurs it outward,
 * tints the blur, draws the child on top and stores the result.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import checks.Preconditions;
import shadow.ShadowCache;
import shadow.ShadowKey;

public final class ShadowDrawable extends DrawableResource {

    @NonNull
    public final DrawableResource drawable;

    @NonNull
    public final PixelDimension radius;

    @NonNull
    public final ColorResource color;

    public ShadowDrawable(Object[] values, @NonNull DrawableResource drawable, @NonNull PixelDimension radius,
                          @NonNull ColorResource color) {
        super(values);
        this.drawable = drawable;
        this.radius = radius;
        this.color = color;
    }

    @NonNull
    @Override
    public Drawable createDrawable(@NonNull Context context) {
        Preconditions.checkParameterNotNull("context", context);
        Drawable base = this.drawable.createDrawable(context);
        int rad = this.radius.resolveSize(context);
        // The shadow color is read from the ColorResource's stored color without consulting the
        // Context.
        @ColorInt int color = this.color.color;
        Drawable.ConstantState constantState = base.getConstantState();
        ShadowKey key = new ShadowKey(constantState, rad, color);
        Bitmap bitmap = (Bitmap) ShadowCache.cache.get(key);
        if (bitmap == null) {
            // extractAlpha fills this with the shift of the blurred bitmap's top-left corner from
            // the original's. The shift is negative when the blur enlarges the bounds.
            int[] offset = new int[2];
            int width = base.getIntrinsicWidth();
            int height = base.getIntrinsicHeight();
            // The bitmap is sized from the intrinsic size, so a zero or negative width or height
            // cannot produce one.
            if (!(width > 0 && height > 0)) {
                throw new IllegalArgumentException(app.core3.Preconditions.format(
                        "The original Drawable doesn't have an intrinsic size. Drawable: %s, Width: %s, Height:%s",
                        base, width, height));
            }
            // ALPHA_8 stores only coverage, which is all the blur needs.
            Bitmap alphaBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Canvas alphaCanvas = new Canvas(alphaBitmap);
            base.setBounds(0, 0, width, height);
            base.draw(alphaCanvas);
            Paint blurPaint = new Paint();
            // OUTER keeps only the blur outside the shape's edge, giving a halo rather than a
            // darkened interior.
            blurPaint.setMaskFilter(new BlurMaskFilter(rad, BlurMaskFilter.Blur.OUTER));
            Bitmap shadowBitmap;
            try {
                // If extraction throws, the unblurred alpha bitmap is used and offset stays {0,
                // 0}, so the child is drawn without a shift.
                shadowBitmap = alphaBitmap.extractAlpha(blurPaint, offset);
            } catch (RuntimeException e) {
                shadowBitmap = alphaBitmap;
            }
            // Draw the blurred outline tinted with the shadow color, then the drawable on top of it
            bitmap = Bitmap.createBitmap(shadowBitmap.getWidth(), shadowBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint tintPaint = new Paint();
            // SRC_ATOP applies the color only where the shadow has coverage, keeping the blur's
            // falloff.
            tintPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(shadowBitmap, 0.0F, 0.0F, tintPaint);
            // This puts the child back at its original position inside the larger bitmap. For
            // example, an offset of (-8, -8) draws it at (8, 8).
            canvas.translate(-offset[0], -offset[1]);
            base.draw(canvas);
            // The intermediate bitmaps are freed once the composite is drawn, so only the final
            // bitmap is kept and cached.
            shadowBitmap.recycle();
            alphaBitmap.recycle();
            ShadowCache.cache.put(key, bitmap);
        }
        Preconditions.checkValueNotNull("getBitmapWithShadow(...)", bitmap);

        Resources resources = context.getResources();
        Preconditions.checkValueNotNull("getResources(...)", resources);
        // Each call wraps the cached bitmap in a new BitmapDrawable that uses this Context's
        // resources for density.
        return new BitmapDrawable(resources, bitmap);
    }
}
