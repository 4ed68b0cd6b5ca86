package render;

/**
 * A drawing result and what kind it is: kind 11 is an SVG document drawn into an
 * android.graphics.Picture (app.gps.SvgResourceLoader.parseSvg); result is that picture.
 */
public final class PictureHolder {
    public final int kind;
    public final Object result;

    public PictureHolder(int kind, Object result) {
        this.kind = kind;
        this.result = result;
    }
}
