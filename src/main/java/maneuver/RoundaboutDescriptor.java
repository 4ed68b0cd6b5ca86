/*
 * Icon entry that adds an exit number, which ManeuverIconTable.findDescriptor compares with a
 * step's turn angle.
 */
package maneuver;

import maneuverproto.LabelBase;

import app.proto13.Side;

public final class RoundaboutDescriptor extends ManeuverDescriptor {

    public final int exitNumber;

    public RoundaboutDescriptor(final LabelBase maneuver, final Side side, final int exitNumber, final boolean mirrored, final int iconResId) {
        super(maneuver, side, mirrored, iconResId);
        this.exitNumber = exitNumber;
    }

    /**
     * When no label is given, it defaults to ROUNDABOUT_ENTER_AND_EXIT.
     */
    public RoundaboutDescriptor(final Side side, final int exitNumber, final boolean mirrored, final int iconResId) {
        this(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, side, exitNumber, mirrored, iconResId);
    }
}
