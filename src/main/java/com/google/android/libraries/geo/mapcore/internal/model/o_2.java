package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The frame style of a label (its background box, e.g. a callout): the text drawn in it, the box's
 * colour and stroke width, the text offset and rotation, the largest scale, the pointer lengths on
 * an edge (primary) or at a corner (secondary), the smallest width, the opacity and how many layers
 * the frame is drawn in. Built with {@link #q()}; {@link #p} is the style with no frame.
 */
public final class o_2 {
    /** No frame: nothing set. */
    public static final o_2 p = new LabelStyleBuilder().A();

    public final String text;
    /** The box's colour (a) and stroke width in pixels (c); null for no box. */
    public final cc_2 stroke;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    /** The largest scale the frame grows to (0: none). */
    public final float maxScale;
    /** Pointer length (dp) on the anchor's edge. */
    public final int primaryCount;
    /** Pointer length (dp) at the anchor's corner. */
    public final int secondaryCount;
    /** The smallest box width (dp). */
    public final float minWidth;
    /** Opacity of the box's fill (0: opaque). */
    public final float opacity;
    /** Whether the frame is drawn. */
    public final boolean visible;
    /** The number of layers the frame is drawn in (2: a translucent fill under an opaque border). */
    public final int layerCount;
    /** The anchors (app.messages4.Anchor) the frame may sit at, first preferred; empty for any. */
    public java.util.List m = java.util.List.of();

    o_2(LabelStyleBuilder builder) {
        this.text = builder.text;
        this.stroke = builder.stroke;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.rotation = builder.rotation;
        this.maxScale = builder.maxScale;
        this.primaryCount = builder.primaryCount;
        this.secondaryCount = builder.secondaryCount;
        this.minWidth = builder.minWidth;
        this.opacity = builder.opacity;
        this.visible = builder.visible;
        this.layerCount = builder.layerCount;
    }

    /** A builder of a frame style. */
    public static LabelStyleBuilder q() {
        return new LabelStyleBuilder();
    }
}
