package chip.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Arrays;

import adapter.ItemAdapter;

/**
 * The chip's drawable (Chip.e): a rounded background with the chip's text, an optional close icon
 * and whether the chip can be checked. Its outline follows the background, so the chip casts its
 * shadow from it (ChipOutlineProvider); a font change re-measures the text (ChipFontCallback).
 */
public final class LocationPipeline extends Drawable implements ItemAdapter {
    /** The close icon's state when it is neither pressed nor focused. */
    public static final int[] DEFAULT_STATE = {android.R.attr.state_enabled};

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF backgroundBounds = new RectF();
    /** True when the drawable draws its own text; the chip then shows this text. */
    public boolean useDrawableText;
    public CharSequence text = "";
    public boolean checkable;
    public boolean closeIconVisible;
    public Drawable closeIcon;
    private int[] closeIconState = DEFAULT_STATE;
    private float textWidth;

    public LocationPipeline() {
        // The chip's colours are not given by the tree: a light grey background under dark text.
        backgroundPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        refreshText();
    }

    /** Re-measures the text (after a typeface or size change), so the intrinsic width follows it. */
    public void refreshText() {
        textWidth = text == null ? 0f : textPaint.measureText(text, 0, text.length());
    }

    /** Hands the state to the close icon; true when the icon's look changed. */
    public boolean setCloseIconState(int[] state) {
        if (Arrays.equals(closeIconState, state)) {
            return false;
        }
        closeIconState = state;
        return closeIcon != null && closeIcon.setState(state);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(textWidth + textPaint.getTextSize() * 2);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        backgroundBounds.set(bounds);
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(backgroundBounds, radius, radius, backgroundPaint);
        if (useDrawableText && text != null) {
            float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, 0, text.length(), bounds.left + radius, baseline, textPaint);
        }
        if (closeIconVisible && closeIcon != null) {
            closeIcon.draw(canvas);
        }
    }

    /** The background's pill shape (the corner radius is half the height), as opaque as the drawable. */
    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, bounds.height() / 2f);
        outline.setAlpha(getAlpha() / 255f);
    }

    @Override
    public int getAlpha() {
        return backgroundPaint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
