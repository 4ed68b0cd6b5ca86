package app.camera4;

import app.proto13.Side;
import icons.ManeuverIcon;
import maneuverproto.LabelBase;

/**
 * A turn or ramp row of TurnTable.instructionTable with its turn angle; the kind picks the maneuver
 * as maneuver.TurnManeuverDescriptor does for the same rows: 1 on-ramp, 2 turn, any other off-ramp.
 */
public final class TurnIcon extends ManeuverIcon {
    public final int turnAngle;

    public TurnIcon(Side side, int turnAngle, int icon, int kind) {
        super(kind == 1 ? LabelBase.ON_RAMP : (kind == 2 ? LabelBase.TURN : LabelBase.OFF_RAMP), side, icon, kind);
        this.turnAngle = turnAngle;
    }
}
