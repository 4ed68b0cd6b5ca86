/*
 * Represents a maneuver step that carries an exit number. It matches a timed route step only when
 * the exit numbers are equal and the inherited check also passes.
 */
package app.camera4;

import app.proto13.Side;
import maneuverproto.LabelBase;
import navigation.route.TimedStep;
import app.mapping.support.TaggedHolder;

public final class ExitStep extends TaggedHolder {
	public final int exitNumber;

	public ExitStep(LabelBase primary, Side secondary, int tertiary, int step) {
		super(primary, secondary, step, 4);
		this.exitNumber = tertiary;
	}

	@Override
	public final boolean matches(TimedStep ts) {
		// The exit number is checked first, so a step with a different exit is rejected without
		// calling the superclass check.
		if (exitNumber != ts.exitNumber) {
			return false;
		} else {
			return super.matches(ts);
		}
	}

	// type 1 is an on-ramp, 2 a turn, anything else an off-ramp
	public ExitStep(Side side, int tertiary, int step, int type) {
		// For example, type 2 with exit 3 builds a TURN step with exitNumber 3, while type 0 or 5
		// becomes OFF_RAMP.
		this(type == 1 ? LabelBase.ON_RAMP : type == 2 ? LabelBase.TURN : LabelBase.OFF_RAMP, side, tertiary,
				step);
	}
}
