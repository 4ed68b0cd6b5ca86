package hints;

import android.graphics.RectF;

import com.google.android.libraries.navigation.internal.pk.r_2;

/**
 * The screen box a label (or one glyph or element of it) occupies: a rectangle of half sizes
 * {@link #halfWidth} x {@link #halfHeight} centred on ({@link #centerX}, {@link #centerY}) and
 * turned by {@link #angle} radians. Its four corners and the axis-aligned {@link #bounds} around
 * them are kept up to date; placement tests one box against another (separating axes) or a point.
 * A new box is empty (all corners at the origin).
 */
public final class LabelHint {
    public float centerX;
    public float centerY;
    /** Rotation of the box in radians, counter-clockwise from the x axis. */
    public float angle;
    public float halfWidth;
    public float halfHeight;
    /** The corners in order: -w-h, +w-h, +w+h, -w+h (in the box's own axes). */
    private final r_2[] corners = { new r_2(), new r_2(), new r_2(), new r_2() };
    /** The axis-aligned rectangle around the corners. */
    public final RectF bounds = new RectF();

    public LabelHint() {
    }

    /** Places the box: centre (x, y), rotation {@code angle} radians, half sizes. */
    public void setBox(float x, float y, float angle, float halfWidth, float halfHeight) {
        this.centerX = x;
        this.centerY = y;
        this.angle = angle;
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // Half axis vectors: along the box's width and along its height.
        float wx = cos * halfWidth;
        float wy = sin * halfWidth;
        float hx = -sin * halfHeight;
        float hy = cos * halfHeight;
        setCorner(0, x - wx - hx, y - wy - hy);
        setCorner(1, x + wx - hx, y + wy - hy);
        setCorner(2, x + wx + hx, y + wy + hy);
        setCorner(3, x - wx + hx, y - wy + hy);
        updateBounds();
    }

    /** Same as {@link #setBox} (the name path labels use). */
    public void set(float x, float y, float angle, float halfWidth, float halfHeight) {
        setBox(x, y, angle, halfWidth, halfHeight);
    }

    /** Same as {@link #setBox} (the name the label layout uses). */
    public void setBounds(float x, float y, float angle, float halfWidth, float halfHeight) {
        setBox(x, y, angle, halfWidth, halfHeight);
    }

    /** Moves the whole box by {@code delta}. */
    public void offset(r_2 delta) {
        translate(delta.a, delta.b);
    }

    /** Moves the box, keeping its size and rotation, so that its centre is {@code center}. */
    public void setCenter(r_2 center) {
        translate(center.a - centerX, center.b - centerY);
    }

    /**
     * Whether the two boxes overlap: first their axis-aligned bounds, then no separating axis among
     * the edge directions of either box. Boxes that only touch count as overlapping.
     */
    public boolean intersects(LabelHint other) {
        if (other == null || bounds.right < other.bounds.left || other.bounds.right < bounds.left
                || bounds.bottom < other.bounds.top || other.bounds.bottom < bounds.top) {
            return false;
        }
        return !separates(this, other) && !separates(other, this);
    }

    /** Same as {@link #intersects} (the name callout labels use). */
    public boolean matches(LabelHint other) {
        return intersects(other);
    }

    /** Whether {@code point} lies in the box (on its edge counts as in). */
    public boolean intersectsShape(r_2 point) {
        float dx = point.a - centerX;
        float dy = point.b - centerY;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        return Math.abs(dx * cos + dy * sin) <= halfWidth && Math.abs(dy * cos - dx * sin) <= halfHeight;
    }

    /** Whether one of {@code box}'s two edge directions separates the corners of the two boxes. */
    private static boolean separates(LabelHint box, LabelHint other) {
        for (int edge = 0; edge < 2; edge++) {
            r_2 from = box.corners[edge];
            r_2 to = box.corners[edge + 1];
            float axisX = to.a - from.a;
            float axisY = to.b - from.b;
            if (axisX == 0.0f && axisY == 0.0f) {
                continue;
            }
            float minA = Float.POSITIVE_INFINITY, maxA = Float.NEGATIVE_INFINITY;
            float minB = Float.POSITIVE_INFINITY, maxB = Float.NEGATIVE_INFINITY;
            for (int i = 0; i < 4; i++) {
                float a = box.corners[i].a * axisX + box.corners[i].b * axisY;
                minA = Math.min(minA, a);
                maxA = Math.max(maxA, a);
                float b = other.corners[i].a * axisX + other.corners[i].b * axisY;
                minB = Math.min(minB, b);
                maxB = Math.max(maxB, b);
            }
            if (maxA < minB || maxB < minA) {
                return true;
            }
        }
        return false;
    }

    private void translate(float dx, float dy) {
        centerX += dx;
        centerY += dy;
        for (r_2 corner : corners) {
            corner.a += dx;
            corner.b += dy;
        }
        bounds.offset(dx, dy);
    }

    private void setCorner(int index, float x, float y) {
        corners[index].a = x;
        corners[index].b = y;
    }

    private void updateBounds() {
        float left = corners[0].a, right = left, top = corners[0].b, bottom = top;
        for (int i = 1; i < 4; i++) {
            left = Math.min(left, corners[i].a);
            right = Math.max(right, corners[i].a);
            top = Math.min(top, corners[i].b);
            bottom = Math.max(bottom, corners[i].b);
        }
        bounds.set(left, top, right, bottom);
    }
}
