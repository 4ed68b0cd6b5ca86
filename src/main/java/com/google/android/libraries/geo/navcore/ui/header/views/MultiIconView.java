/*
 * Draws a list of PositionedIcon entries as one composite graphic. onMeasure finds the bounding
 * box of all icons plus padding and picks the view size. It also stores offsetX and offsetY so the
 * box is centered horizontally and sits on the bottom edge. onDraw relies on those offsets, so
 * drawing is only correct after a measure pass. setIcons replaces the list and asks for both a
 * redraw and a relayout.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

import graphics.IconDrawable;

public final class MultiIconView extends View {
    int offsetX;
    int offsetY;
    private List icons = new ArrayList();

    // Unspecified mode counts as unbounded; a result smaller than wanted carries the too-small state bit.
    private static int measureDimension(int measureSpec, int value) {
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        // Mode 0 is UNSPECIFIED. 16777215 is the largest size that the measured-size mask can
        // hold.
        if (mode == 0) {
            size = 16777215;
        }

        // 1073741824 is EXACTLY. Example: at most 100 with value 60 gives 60. Exactly 100 gives
        // 100 whatever the value. At most 50 with value 60 gives 50 with the too-small bit set.
        if (size > value && mode != 1073741824) {
            return value;
        } else {
            return size < value ? size | 16777216 : size;
        }
    }

    public MultiIconView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        List icons = this.icons;
        if (!icons.isEmpty()) {
            canvas.translate((float)this.offsetX, (float)this.offsetY);
            // Walks the list backwards, so the first icon is drawn last and ends up on top.
            int index = icons.size();

            while(true) {
                --index;
                if (index < 0) {
                    return;
                }

                // save/restore keeps each icon's translation and mirroring from leaking into the
                // next icon.
                canvas.save();
                PositionedIcon icon = (PositionedIcon)icons.get(index);
                canvas.translate((float)icon.x, (float)icon.y);
                if (icon.mirrored) {
                    canvas.scale(-1.0F, 1.0F);
                }

                int left = -icon.offset;
                IconDrawable drawable = icon.icon;
                // Shifting by -offset and -height puts the drawable's bottom on y and its column
                // at offset on x. When mirrored, that column still lands on x while the icon
                // extends the other way.
                canvas.translate((float)left, (float)(-drawable.getIntrinsicHeight()));
                PorterDuffColorFilter colorFilter = icon.colorFilter;
                drawable.setColorFilter(colorFilter);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        List icons = this.icons;
        // With no icons, both dimensions resolve against a content size of 0, and offsetX and
        // offsetY keep their previous values.
        if (icons.isEmpty()) {
            this.setMeasuredDimension(measureDimension(widthMeasureSpec, 0), measureDimension(heightMeasureSpec, 0));
        } else {
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            Iterator iterator = icons.iterator();

            while (iterator.hasNext()) {
                PositionedIcon icon = (PositionedIcon)iterator.next();
                IconDrawable drawable = icon.icon;
                int offset = icon.offset;
                int iconRight = drawable.getIntrinsicWidth();
                int iconHeight = drawable.getIntrinsicHeight();
                int x = icon.x;
                int iconLeft;
                // Mirrored icons extend leftwards from x+offset. Example: x=10, offset=4, width 20
                // spans 6..26 normally and -6..14 mirrored.
                if (icon.mirrored) {
                    iconLeft = offset + x - iconRight;
                    iconRight = x + offset;
                } else {
                    iconLeft = x - offset;
                    iconRight += iconLeft;
                }

                if (iconLeft < left) {
                    left = iconLeft;
                }

                if (iconRight > right) {
                    right = iconRight;
                }

                int iconTop = icon.y - iconHeight;
                if (iconTop < top) {
                    top = iconTop;
                }

                int iconBottom = icon.y;
                if (iconBottom > bottom) {
                    bottom = iconBottom;
                }
            }

            // Padding widens the box, so the offsets below keep the content clear of it.
            left -= this.getPaddingLeft();
            right += this.getPaddingRight();
            top -= this.getPaddingTop();
            bottom += this.getPaddingBottom();
            int width = right - left;
            int measuredWidth = measureDimension(widthMeasureSpec, width);
            // Content is centered horizontally and aligned to the bottom edge.
            this.offsetX = measuredWidth & 16777215;
            this.offsetX = this.offsetX - width;
            float half = 0.5F;
            // Example: left -6, width 32, measured 40. The spare 8 halves to 4, so offsetX = 6 + 4
            // = 10.
            int centering = Math.round((float)this.offsetX * half);
            this.offsetX = -left + centering;
            int measuredHeight = measureDimension(heightMeasureSpec, bottom - top);
            // The mask strips the too-small bit. offsetY then maps the box bottom onto the
            // measured height.
            this.offsetY = (measuredHeight & 16777215) - bottom;
            this.setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    public final void setIcons(List<PositionedIcon> icons) {
        this.icons = icons;
        this.invalidate();
        this.requestLayout();
    }

    /**
     * A null provider resets the icons to ActivityDefaults.DEFAULT. Otherwise the work is
     * delegated to provider.apply().
     */
    public final void setIconsFromProvider(IconProvider provider) {
        if (provider == null) {
            Log2 state = DefaultState.INSTANCE;
            this.setIcons(ActivityDefaults.DEFAULT);
        } else {
            provider.apply();
        }
    }

    public MultiIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
