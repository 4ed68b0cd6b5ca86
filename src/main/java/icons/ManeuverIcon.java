package icons;

import app.proto13.Side;
import maneuverproto.LabelBase;

/**
 * One row of app.camera4.TurnTable.instructionTable (its one user gives this shape; the rows parallel
 * maneuver.ManeuverDescriptor's in maneuver.ManeuverIconTable): a maneuver and road side with the
 * icon value the table pairs them with. No reader of the rows is in the tree.
 */
public class ManeuverIcon {
    public final LabelBase maneuver;
    public final Side side;
    public final int icon;
    /**
     * The row's last value: TurnIcon rows give their ramp/turn kind (0 off-ramp, 1 on-ramp, 2 turn, as
     * maneuver.TurnManeuverDescriptor maps it), plain rows give 4, RoundaboutIcon rows give none (-1).
     */
    public final int kind;

    public ManeuverIcon(LabelBase maneuver, Side side, int icon, int kind) {
        this.maneuver = maneuver;
        this.side = side;
        this.icon = icon;
        this.kind = kind;
    }
}
