package app.camera4;

import app.proto13.Side;
import icons.ManeuverIcon;
import maneuverproto.LabelBase;

/**
 * A roundabout row of TurnTable.instructionTable with its exit number; without a maneuver it is
 * ROUNDABOUT_ENTER_AND_EXIT, as maneuver.RoundaboutDescriptor has it for the same rows.
 */
public final class RoundaboutIcon extends ManeuverIcon {
    public final int exitNumber;

    public RoundaboutIcon(LabelBase maneuver, Side side, int exitNumber, int icon) {
        super(maneuver, side, icon, -1);
        this.exitNumber = exitNumber;
    }

    public RoundaboutIcon(Side side, int exitNumber, int icon) {
        this(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, side, exitNumber, icon);
    }
}
