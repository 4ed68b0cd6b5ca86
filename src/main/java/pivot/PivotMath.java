package pivot;

import app.messages4.Anchor;

/**
 * The screen pivot of a callout label (CalloutLabel.drawLabel): its element boxes are drawn
 * relative to this point. The anchor names the side or corner of the label that sits at the
 * anchor point (as backgrounds.BackgroundLayout reads it), so the label lies on the opposite side;
 * the pivot is the projected anchor point moved {@code offset} pixels that way on each axis the
 * anchor names (CENTER, or a null anchor, keeps the point).
 */
public final class PivotMath {
    private PivotMath() {
    }

    /** Writes the pivot of the anchor point (x, y) into out[0] and out[1]. */
    public static void computePivot(float x, float y, float offset, Anchor anchor, float[] out) {
        int sideX = 0;
        int sideY = 0;
        switch (anchor == null ? Anchor.CENTER : anchor) {
            case TOP: sideY = -1; break;
            case BOTTOM: sideY = 1; break;
            case LEFT: sideX = -1; break;
            case RIGHT: sideX = 1; break;
            case TOP_LEFT: sideX = -1; sideY = -1; break;
            case TOP_RIGHT: sideX = 1; sideY = -1; break;
            case BOTTOM_LEFT: sideX = -1; sideY = 1; break;
            case BOTTOM_RIGHT: sideX = 1; sideY = 1; break;
            default: break;
        }
        out[0] = x - sideX * offset;
        out[1] = y - sideY * offset;
    }
}
