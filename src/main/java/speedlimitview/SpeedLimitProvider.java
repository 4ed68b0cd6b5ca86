package speedlimitview;

import app.line.LineExtras;
import app.transit.model.TransitMarker;

import speedlimit.SpeedLimitParams;

/**
 * The speedometer view model's extras (TransitItem.getExtras()): the speed-limit text its layout
 * shows. The transit style reads the text as the item's line name, "--" meaning none, the same
 * placeholder the speedometer shows for an unknown speed.
 */
public final class SpeedLimitProvider implements TransitMarker, LineExtras {
    public final SpeedLimitParams params;

    public SpeedLimitProvider(SpeedLimitParams params) {
        this.params = params;
    }

    @Override
    public String getLineName() {
        Integer limit = this.params.limit;
        return limit == null ? "--" : limit.toString();
    }
}
