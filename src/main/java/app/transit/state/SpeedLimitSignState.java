package app.transit.state;

import speedlimit.SpeedLimitParams;

/**
 * The speed-limit sign's model, as app.speedlimit.SpeedLimitPropertyMapper's sign kinds read it (SpeedLimitSignLayoutSpec
 * binds them through Descriptors): the speedometer's extras, speedlimitview.SpeedLimitProvider, which the speedometer
 * view model hands to the sign (NavStateReader.speedLimitSignModel). Its settings are what the speedometer state last
 * gave it: the limit, its unit and the display mode.
 */
public abstract class SpeedLimitSignState {
    public final SpeedLimitParams settings;

    protected SpeedLimitSignState(SpeedLimitParams settings) {
        this.settings = settings;
    }

    /** Whether the sign takes the North American art (kinds 5, 8-12, 18, 19). */
    public abstract Boolean isNorthAmerican();

    /** Whether the limit needs the wide sign (kind 12). */
    public abstract Boolean isWide();

    /**
     * Kind 14, named focusableFlag by its constant: of the sign's seventeen kinds (4-20, Descriptors' seventeen names),
     * it is the one left for the sign's text (Descriptors.textAttr), the others' values fixing their bindings.
     */
    public abstract Object isFocusable();
}
