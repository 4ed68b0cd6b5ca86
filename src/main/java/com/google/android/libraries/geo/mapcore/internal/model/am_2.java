package com.google.android.libraries.geo.mapcore.internal.model;

/** The resolved style of a label or line: its text metrics r (null when it draws no text). */
public class am_2 {
    /** The empty style: no text metrics. */
    public static final am_2 c = new am_2((q) null);

    public q r;
    /** The line strokes the style draws, outermost first (empty for a style with no lines). */
    public cc_2[] lines = new cc_2[0];
    /** The label's frame (background box), or null. */
    public o_2 s;
    /** The style's id in the tile's style table (0 for a style made from no table). */
    public int styleId;
    /** The label's placements (m_2) the style offers, after those its message names (LabelBuilder). */
    public java.util.List x = java.util.List.of();
    /** The side of a point label at its point, or null for the message's or the centre. */
    public app.messages4.Anchor w;
    /** The zooms a point label shows from (A) and to (B), and its zoom step (C). */
    public float A;
    public float B = 30.0f;
    public float C;
    /** How a point label collides (0: unset). */
    public int R;
    /** A point's or area's fill colour (ARGB), a point's stroke width in pixels and its outline (null for none). */
    public int fillColor;
    public float strokeWidth;
    public LabelImage outline;
    /** For a raster: whether it is hidden, and the colour matrix its image is drawn through (null for none). */
    public boolean hidden;
    public float[] colorMatrix;
    /** The draw order of lines in this style (LineBatch sorts its batches by it). */
    public long F;
    /** Outline flags: bit 1 set when the line draws an outline, H in the plain mode, I in the road mode. */
    public int H;
    public int I;
    /** Whether the style hides its part (LabelLayout skips it). */
    public boolean f;
    /** The part's notice (its item's placement notes), or null for the default one. */
    public app.messages4.RouteNotice y;
    /** True when the style draws an icon rather than text: it has no text metrics but a frame. */
    public boolean e() {
        return r == null && s != null;
    }

    public am_2(q metrics) {
        this.r = metrics;
    }

    /** A style with text metrics (may be null) and line strokes. */
    public am_2(q metrics, cc_2[] lines) {
        this.r = metrics;
        this.lines = lines;
    }

    /** The style made from {@code request}: its text metrics and frame. */
    public am_2(al_2 request) {
        this.r = request.n;
        this.s = request.o;
    }

    /** What this style is made from, to change and build a new style with. */
    public al_2 a() {
        al_2 request = new al_2();
        request.n = this.r;
        request.o = this.s;
        return request;
    }

    /** True when the style has a frame (its anchors, s.m, then choose the label's side). */
    public boolean d() {
        return s != null;
    }

    /** True when the style has text metrics. */
    public boolean c() {
        return r != null;
    }
}
