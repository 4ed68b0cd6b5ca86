package backgrounds;

import android.graphics.RectF;

import app.messages4.Anchor;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.o_2;

/**
 * The background box (frame) of a label around its content block: at least the frame's smallest
 * width, grown by the frame's pointer on the side of the anchor (an edge anchor takes the primary
 * length, a corner anchor the secondary one on both sides of the corner). The content's first and
 * last items ({@code firstWidth}, {@code lastWidth}, e.g. icons) stand outside the box. width and
 * height are the box's size in pixels; bounds is the content block's rectangle in the box.
 */
public final class BackgroundLayout {
    public final float width;
    public final float height;
    public final RectF bounds;
    public final Anchor anchor;
    public final am_2 style;
    public final float density;
    /** Whether the box is mirrored left to right (the pointer side swaps). */
    public final boolean mirrored;
    /** The pointer's size in pixels across x and y (0 when the anchor has none). */
    public final float pointerX;
    public final float pointerY;

    public BackgroundLayout(float contentWidth, float contentHeight, float firstWidth, float lastWidth, Anchor anchor,
            am_2 style, float density, boolean mirrored) {
        this.anchor = anchor;
        this.style = style;
        this.density = density;
        this.mirrored = mirrored;
        o_2 frame = style == null ? null : style.s;
        float edge = frame == null ? 0.0F : frame.primaryCount * density;
        float corner = frame == null ? 0.0F : frame.secondaryCount * density;
        float minWidth = frame == null ? 0.0F : frame.minWidth * density;

        // Pointer sides: -1 left/top, +1 right/bottom, 0 none.
        int sideX = 0;
        int sideY = 0;
        float pointerX = 0.0F;
        float pointerY = 0.0F;
        switch (anchor == null ? Anchor.CENTER : anchor) {
            case TOP: sideY = -1; pointerY = edge; break;
            case BOTTOM: sideY = 1; pointerY = edge; break;
            case LEFT: sideX = -1; pointerX = edge; break;
            case RIGHT: sideX = 1; pointerX = edge; break;
            case TOP_LEFT: sideX = -1; sideY = -1; pointerX = corner; pointerY = corner; break;
            case TOP_RIGHT: sideX = 1; sideY = -1; pointerX = corner; pointerY = corner; break;
            case BOTTOM_LEFT: sideX = -1; sideY = 1; pointerX = corner; pointerY = corner; break;
            case BOTTOM_RIGHT: sideX = 1; sideY = 1; pointerX = corner; pointerY = corner; break;
            default: break;
        }
        if (mirrored) {
            sideX = -sideX;
        }
        this.pointerX = pointerX;
        this.pointerY = pointerY;

        float framed = Math.max(contentWidth - firstWidth - lastWidth, 0.0F);
        float inner = Math.max(framed, minWidth);
        this.width = inner + pointerX;
        this.height = contentHeight + pointerY;
        // The framed part of the content is centred in the box's inner part; the inner part starts
        // after a pointer on the left/top.
        float left = (sideX < 0 ? pointerX : 0.0F) + (inner - framed) / 2.0F - firstWidth;
        float top = sideY < 0 ? pointerY : 0.0F;
        this.bounds = new RectF(left, top, left + contentWidth, top + contentHeight);
    }
}
