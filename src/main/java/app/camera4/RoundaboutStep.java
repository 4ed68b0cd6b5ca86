/*
 * Represents a roundabout step. The superclass is always built with ROUNDABOUT_ENTER_AND_EXIT, and
 * the caller's label then replaces primary; matching then uses that label, the exit number and the
 * side.
 */
package app.camera4;

import app.proto13.Side;
import maneuverproto.LabelBase;
import navigation.route.TimedStep;
import app.mapping.support.TaggedHolder;

public final class RoundaboutStep extends TaggedHolder {
	public final int exitNumber;

	public RoundaboutStep(LabelBase primary, Side secondary, int tertiary, int step) {
		super(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, secondary, step, 4);
		this.exitNumber = tertiary;
		// This runs after the super call, so the stored label is the caller's.
		this.primary = primary;
	}

	@Override
	public final boolean matches(TimedStep ts) {
		LabelBase primary = ts.maneuver;
		// A ROUNDABOUT_EXIT step matches on its label alone, ignoring exit number and side.
		if (primary == LabelBase.ROUNDABOUT_EXIT) {
			if (primary == this.primary) {
				return true;
			} else {
				return false;
			}
		} else if (primary == this.primary) {
			// Other labels also need an equal exit number and side; exit 2 fails against exit 3.
			if (ts.exitNumber == this.exitNumber && ts.side == this.secondary) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public RoundaboutStep(Side side, int exitNumber, int step) {
		this(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, side, exitNumber, step);
	}
}
