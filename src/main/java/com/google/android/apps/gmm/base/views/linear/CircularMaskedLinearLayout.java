package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout drawn inside a circle: a disc of the mask background colour behind its
 * children, and the children masked to the same circle (app.binding2.ViewBinder binds
 * MASK_BACKGROUND_COLOR into c and MASK_SIZE into d; app.mapdata.MapFunctionTableKinds draws
 * circle masks with e).
 */
public class CircularMaskedLinearLayout extends LinearLayout {
    /** Keeps only the pixels under the circle drawn with it. */
    public static final Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        e.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** The background disc drawn last, in colour c and diameter d; null until drawn again. */
    public Bitmap a;
    /** The background colour of the disc. */
    public int c;
    /** The circle's diameter in pixels; 0 or less means the layout's smaller side. */
    public int d;

    public CircularMaskedLinearLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CircularMaskedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    private int diameter() {
        return this.d > 0 ? this.d : Math.min(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = diameter();
        if (size <= 0) {
            return;
        }
        if (this.a == null || this.a.getWidth() != size) {
            Bitmap disc = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(this.c);
            new Canvas(disc).drawOval(0, 0, size, size, paint);
            this.a = disc;
        }
        canvas.drawBitmap(this.a, (getWidth() - size) / 2.0f, (getHeight() - size) / 2.0f, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int size = diameter();
        if (size <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float left = (getWidth() - size) / 2.0f;
        float top = (getHeight() - size) / 2.0f;
        canvas.drawOval(left, top, left + size, top + size, e);
        canvas.restoreToCount(saved);
    }
}
