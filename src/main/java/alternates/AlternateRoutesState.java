package alternates;

import navconfig.Defaults;

/** One state of the alternate-routes flags: their config (null: Defaults.DEFAULT) and whether only styles change. */
public final class AlternateRoutesState {
    public final Defaults config;
    public final boolean styleOnly;

    public AlternateRoutesState(Defaults config, boolean styleOnly) {
        this.config = config;
        this.styleOnly = styleOnly;
    }
}
