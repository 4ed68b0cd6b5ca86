package render;

/**
 * Mutable builder of {@link RenderOptions}; callers set the fields directly (setFields |= 2 when
 * they set width/height). The bounds field (geometry.FloatBox, the art's box inside the size) is
 * to be added once geometry.FloatBox is in the build.
 */
public final class RenderOptionsBuilder {

    public boolean antiAlias;
    public int setFields;
    public int width;
    public int height;

    public RenderOptions build() {
        return new RenderOptions(this);
    }
}
