package speedlimitview;

import app.line.LineExtras;
import app.transit.model.TransitMarker;
import app.transit.state.SpeedLimitSignState;

import speedlimit.SpeedLimitParams;

/**
 * The speedometer view model's extras (TransitItem.getExtras()): the speed-limit text its layout
 * shows. The transit style reads the text as the item's line name, "--" meaning none, the same
 * placeholder the speedometer shows for an unknown speed. It is the speed-limit sign's model
 * (SpeedLimitSignState): North American art in display mode 3, where the speedometer takes its
 * larger sizes, and the wide sign for a three-digit limit.
 */
public final class SpeedLimitProvider extends SpeedLimitSignState implements TransitMarker, LineExtras {
    public SpeedLimitProvider(SpeedLimitParams params) {
        super(params);
    }

    @Override
    public String getLineName() {
        Integer limit = this.settings.limit;
        return limit == null ? "--" : limit.toString();
    }

    @Override
    public Boolean isNorthAmerican() {
        return settings.displayModeThree;
    }

    @Override
    public Boolean isWide() {
        return settings.limit != null && settings.limit >= 100;
    }

    @Override
    public Object isFocusable() {
        return getLineName();
    }
}
