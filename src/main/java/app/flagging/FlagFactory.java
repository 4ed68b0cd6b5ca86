package app.flagging;

/**
 * The map-style sets a style registry is built from (app.mapdata.MapStyleRegistry's constructor):
 * the styles a map may use and the ones it falls back to. MapOptionsProvider fills both sets;
 * CameraConfigProvider hands one over empty. The constructor's number (16 at both creators) is not
 * kept: what it sets is not given by the tree, which reads nothing of it.
 */
public final class FlagFactory {
    /** The allowed styles (a collect.CollectionUtils2 once set). */
    public Object allowedStyles;
    /** The fallback styles (a collect.CollectionUtils2 once set). */
    public Object fallbackStyles;

    public FlagFactory(int number) {
    }
}
