/*
 * Icon entry that also requires an exact turn angle on top of its parent's label and side test.
 */
package maneuver;

import maneuverproto.LabelBase;

import app.proto13.Side;

public final class TurnManeuverDescriptor extends ManeuverDescriptor {

    public final int turnAngle;

    public TurnManeuverDescriptor(final LabelBase maneuver, final Side side, final int turnAngle, final boolean mirrored, final int iconResId) {
        super(maneuver, side, mirrored, iconResId);
        this.turnAngle = turnAngle;
    }

    @Override
    public final boolean matches(final LabelBase maneuver, final Side side, final int turnAngle, final int mag2) {
        // The angle check runs first, so a wrong angle fails before the label and side are
        // compared.
        return this.turnAngle == turnAngle && super.matches(maneuver, side, turnAngle, mag2);
    }

    /**
     * kind 1 gives ON_RAMP, 2 gives TURN, and any other value gives OFF_RAMP. count becomes the
     * turn angle, and maskAngle is passed on as the icon resource id.
     */
    public TurnManeuverDescriptor(final Side side, final int count, final boolean mirrored, final int maskAngle, final int kind) {
        this((kind == 1) ? LabelBase.ON_RAMP : ((kind == 2) ? LabelBase.TURN : LabelBase.OFF_RAMP), side, count, mirrored, maskAngle);
    }
}
