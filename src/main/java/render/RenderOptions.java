package render;

/**
 * How a picture is drawn into a drawable (flutter's ScaledPictureDrawable, navcore's
 * ServiceHolder.renderPicture): anti-aliasing and, when bit 2 of setFields is set, the target
 * size in pixels. Immutable; built through {@link #builder()}.
 */
public final class RenderOptions {

    /** No size set (the picture's own size), anti-alias off. */
    public static final RenderOptions DEFAULT = new RenderOptions(new RenderOptionsBuilder());

    public final boolean antiAlias;
    /** Bit 2 = width/height set. */
    public final int setFields;
    public final int width;
    public final int height;

    RenderOptions(RenderOptionsBuilder builder) {
        this.antiAlias = builder.antiAlias;
        this.setFields = builder.setFields;
        this.width = builder.width;
        this.height = builder.height;
    }

    public static RenderOptionsBuilder builder() {
        return new RenderOptionsBuilder();
    }

    /** Whether a target size was set (bit 2 of setFields). */
    public boolean hasSize() {
        return (setFields & 2) != 0;
    }
}
