package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * One stroke of a line style: its colour, width, dash pattern (on/off lengths; empty for a solid
 * stroke) and its offset from the line's centre (positive to the left).
 */
public final class cc_2 {
    private static final int[] SOLID = new int[0];

    public final int a;
    public final float c;
    public final int[] d;
    public final float g;

    public cc_2(int color, float width, int[] dashes) {
        this(color, width, dashes, 0.0F);
    }

    public cc_2(int color, float width, int[] dashes, float offset) {
        this.a = color;
        this.c = width;
        this.d = dashes != null ? dashes : SOLID;
        this.g = offset;
    }

    /** The length of one repeat of the dash pattern: an odd-length pattern runs twice; 0 when solid. */
    public int period() {
        int sum = 0;
        for (int dash : d) {
            sum += dash;
        }
        return (d.length & 1) != 0 ? sum + sum : sum;
    }
}
