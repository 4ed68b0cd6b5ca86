package maneuver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.proto13.Alignment;
import app.proto13.Side;
import beyondHal2000.hanyan.R;
import maneuverproto.LabelBase;
import navigation.route.TimedStep;

import org.junit.Test;

/** Which turn-header icon a step gets: roundabout exits, left-hand traffic, angle fallbacks. */
public class ManeuverMatchingTest {

    private static ManeuverDescriptor icon(LabelBase maneuver, Side side, Alignment alignment, int angle) {
        return ManeuverIconTable.findDescriptorOrDefault(
                new TimedStep(0, 0, maneuver, side, alignment, angle, 0, 0, "", 100, null));
    }

    @Test
    public void roundaboutsMatchExitAndDrivingSide() {
        ManeuverDescriptor right = icon(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, Side.SIDE_RIGHT, Alignment.RIGHT, 3);
        assertEquals(R.raw.ic_roundabout_right, right.iconResId);
        assertFalse(right.mirrored);
        // Left-hand traffic: the same art, mirrored, for a turn to the left.
        ManeuverDescriptor left = icon(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, Side.SIDE_LEFT, Alignment.LEFT, 3);
        assertEquals(R.raw.ic_roundabout_right, left.iconResId);
        assertTrue(left.mirrored);
        // Leaving a roundabout matches on the maneuver and driving side alone.
        ManeuverDescriptor exit = icon(LabelBase.ROUNDABOUT_EXIT, Side.SIDE_LEFT, Alignment.LEFT, 9);
        assertEquals(R.raw.ic_roundabout_exit, exit.iconResId);
        assertTrue(exit.mirrored);
    }

    @Test
    public void turnsFallBackFromAngleToSideToUnknown() {
        assertEquals(R.raw.ic_turn_sharp_right, icon(LabelBase.TURN, Side.SIDE_RIGHT, Alignment.RIGHT, 4).iconResId);
        // No angle-specific art for angle 9: the plain right turn.
        assertEquals(R.raw.ic_turn_right, icon(LabelBase.TURN, Side.SIDE_RIGHT, Alignment.RIGHT, 9).iconResId);
        // A roundabout exit angle without art gets the unknown-maneuver entry.
        assertSame(ManeuverIconTable.DESCRIPTORS[0],
                icon(LabelBase.ROUNDABOUT_ENTER_AND_EXIT, Side.SIDE_RIGHT, Alignment.RIGHT, 5));
    }
}
