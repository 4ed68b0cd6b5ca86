/*
 * Axis-aligned box over a RectRegion in an x-wrapping space, which also serves as its own bounds.
 * init passes the region's corners through copyWrapped into min and max, and marks the box
 * extended when the copied min.x lands above max.x. It also derives an offset so that
 * containsPoint can test x against one masked range. Corners are built lazily and cached, as are
 * the split points on x = -536870913 and 536870912 for extended boxes, and getEdge walks them as
 * four or six edges.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import java.util.Objects;

public final class Box extends Shape {

    public final MercatorPoint min;

    public final MercatorPoint max;

    /**
     * Added to x before masking so that the region's x range starts at or above zero; only init
     * sets it.
     */
    public int offset;

    /**
     * shape.min.x plus offset, the lower bound that containsPoint checks the masked x against;
     * maxX is the matching upper bound from shape.max.x.
     */
    public int minX;

    public int maxX;

    /**
     * Lazily built points: A is (max.x, min.y), B is (min.x, max.y), and C to F are the split
     * points used only in the six-edge layout.
     */
    public volatile MercatorPoint cornerA;

    public volatile MercatorPoint cornerB;

    public volatile MercatorPoint cornerC;

    public volatile MercatorPoint cornerD;

    public volatile MercatorPoint cornerE;

    public volatile MercatorPoint cornerF;

    public RectRegion shape;

    public
    Box(RectRegion shape) {
        this.min = new MercatorPoint(0);
        this.max = new MercatorPoint(0);
        this.init(this.min, this.max, shape);
    }

    @Override
    public
    Box getBounds() {
        return this;
    }

    @Override
    public
    MercatorPoint getCorner(int index) {
        // Corners come in the order 0 = (max.x, min.y), 1 = max, 2 = (min.x, max.y), 3 = min; any
        // other index throws.
        switch (index) {
            case 0: {
                if (cornerA == null) {
                    cornerA = new MercatorPoint(max.x, min.y);
                }
                return cornerA;
            }
            case 1: {
                return max;
            }
            case 2: {
                if (cornerB == null) {
                    cornerB = new MercatorPoint(min.x, max.y);
                }
                return cornerB;
            }
            case 3: {
                return min;
            }
            default: {
                throw new ArrayIndexOutOfBoundsException();
            }
        }
    }

    @Override
    public
    int getEdgeCount() {
        return extended ? 6 : 4;
    }

    @Override
    public
    void getEdge(int i, MercatorPoint[] edge) {
        // Extended boxes have their top and bottom edges cut in two: edges 1 and 2 split the top
        // at x = -536870913 and 536870912, and edges 4 and 5 split the bottom the same way. An
        // index outside 0..5 leaves edge untouched.
        if (extended) {
            switch (i) {
                case 0: {
                    edge[0] = getCorner(0);
                    edge[1] = getCorner(1);
                    break;
                }
                case 1: {
                    edge[0] = getCorner(1);
                    if (cornerC == null) {
                        cornerC = new MercatorPoint(-536870913, max.y);
                    }
                    edge[1] = cornerC;
                    break;
                }
                case 2: {
                    if (cornerD == null) {
                        cornerD = new MercatorPoint(536870912, max.y);
                    }
                    edge[0] = cornerD;
                    edge[1] = getCorner(2);
                    break;
                }
                case 3: {
                    edge[0] = getCorner(2);
                    edge[1] = getCorner(3);
                    break;
                }
                case 4: {
                    edge[0] = getCorner(3);
                    if (cornerE == null) {
                        cornerE = new MercatorPoint(536870912, min.y);
                    }
                    edge[1] = cornerE;
                    break;
                }
                case 5: {
                    if (cornerF == null) {
                        cornerF = new MercatorPoint(-536870913, min.y);
                    }
                    edge[0] = cornerF;
                    edge[1] = getCorner(0);
                }
            }
        } else {
            // Edge i joins corner i to corner (i + 1) % 4, so edge 3 closes the loop from min back
            // to (max.x, min.y); any i above 3 throws from getCorner.
            edge[0] = getCorner(i);
            edge[1] = getCorner((i + 1) % 4);
        }
    }

    @Override
    public
    boolean containsPoint(MercatorPoint p) {
        // Shift x by the offset and wrap it into the world width before comparing.
        int x = p.x + offset & 1073741823;
        // Example: with shape.min.x = -100, offset is 100 and minX is 0. A point at x = 1073741800
        // becomes 1073741900, and masking leaves 76, which is inside when maxX >= 76 and y is in
        // range.
        return x >= minX && x <= maxX && p.y >= min.y && p.y <= max.y;
    }

    @Override
    public
    boolean equals(Object obj) {
        if (!(obj instanceof Box)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Box bb = (Box) obj;
        return this.min.equals(bb.min) && this.max.equals(bb.max) && this.shape.equals(bb.shape);
    }

    @Override
    public
    boolean intersects(Polygon p) {
        if (!extended) {
            return shape.intersects(p);
        }

        if (p instanceof RectRegion) {
            RectRegion r = (RectRegion) p;
            // An extended box covers x from min.x up to 536870912 and from -536870912 up to max.x.
            // It therefore meets r when the y ranges overlap and r reaches either piece; e.g.
            // min.x = 500000000 and max.x = -500000000 match an r spanning 510000000..520000000.
            return min.y <= r.max.y
                    && max.y >= r.min.y
                    && (min.x <= r.max.x && r.min.x < 536870912
                    || r.max.x >= -536870912 && max.x >= r.min.x);
        }

        return super.intersects(p);
    }

    public void init(MercatorPoint bmin, MercatorPoint bmax, RectRegion shape) {
        this.shape = shape;
        MercatorPoint min = shape.min;
        int minXs = min.x;
        MercatorPoint max = shape.max;
        // A region starting below zero is shifted up by -min.x, and one ending past 1073741824 is
        // shifted down by the overshoot. Otherwise offset keeps its current value, which is zero
        // for a new box.
        if (minXs < 0) {
            this.offset = -minXs;
        } else if (max.x > 1073741824) {
            this.offset = 1073741824 - max.x;
        }

        min.copyWrapped(bmin);
        max.copyWrapped(bmax);
        this.extended = bmin.x > bmax.x;
        this.minX = min.x + this.offset;
        this.maxX = max.x + this.offset;
    }

    @Override
    public
    int hashCode() {
        return Objects.hash(min, max, shape);
    }

    @Override
    public
    String toString() {
        String min = this.min.toString();
        String max = this.max.toString();
        return new StringBuilder(1 + min.length() + 1 + max.length() + 1).append("[").append(min).append(",").append(max).append("]").toString();
    }
}
