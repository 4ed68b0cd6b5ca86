package navconfig;

/** The alternate-routes config: whether mid-trip alternates are shown (PanelDataProvider). */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults(false);
    public final boolean pelvaTorAlternates;

    public Defaults(boolean pelvaTorAlternates) {
        this.pelvaTorAlternates = pelvaTorAlternates;
    }
}
