package usage;

/** The visual-element logger's map-view parameters; the tree gives only the default, which carries none. */
public final class Params {
    public static final Params DEFAULT = new Params();
}
