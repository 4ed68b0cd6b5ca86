/*
 * Maps a route step to an icon entry by scanning one ordered table and returning the first entry
 * that fits, then turns that entry into a tinted Drawable. findDescriptor sends roundabout entries
 * through its own test on label, mirroring, exit number and side, and sends every other entry
 * through that entry's matches method. findDescriptorOrDefault replaces a miss with the first
 * table entry. createIcon loads the entry's icon through the ServiceHolder singleton, wraps it
 * when the entry is mirrored, and tints it.
 */
package maneuver;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import app.core4.ServiceHolder;

import beyondHal2000.hanyan.R;

import drawables.WrappedDrawable;

import maneuverproto.LabelBase;

import app.identity.scope.ObjectHolder;

import render.RenderOptions;

import navigation.route.TimedStep;

import app.proto13.Alignment;
import app.proto13.Side;

public abstract class ManeuverIconTable {

    /**
     * Order matters because lookup stops at the first match, so specific entries sit before
     * broader ones for the same label. For example, TURN with side LEFT and turn angle 3 hits the
     * angle-3 entry, while an angle missing from the table, such as 9, falls through to the plain
     * TURN LEFT entry. Index 0 is the fallback entry.
     */
    public static final ManeuverDescriptor[] DESCRIPTORS;
    static {

        // Left-side rows mostly reuse a right-hand icon with mirrored set, so one drawing serves
        // both sides. Among the DESTINATION rows, a step on the left gets the mirrored arrive
        // icon, and any other side reaches the SIDE_UNSPECIFIED row and gets ic_place. Roundabout
        // rows are tested against the step's exact side, so their SIDE_UNSPECIFIED rows are not
        // wildcards.
        DESCRIPTORS = new ManeuverDescriptor[]{

                // Info

                new ManeuverDescriptor(LabelBase.MANEUVER_UNKNOWN, Side.SIDE_UNSPECIFIED, false, R.raw.da_turn_unknown),
                new ManeuverDescriptor(LabelBase.DEPART, Side.SIDE_UNSPECIFIED, false, R.raw.ic_depart),
                new ManeuverDescriptor(LabelBase.DESTINATION, Side.SIDE_RIGHT, false, R.raw.ic_arrive_right),
                new ManeuverDescriptor(LabelBase.DESTINATION, Side.SIDE_LEFT, true, R.raw.ic_arrive_right),
                new ManeuverDescriptor(LabelBase.DESTINATION, Side.SIDE_UNSPECIFIED, false, R.raw.ic_place),
                new ManeuverDescriptor(LabelBase.NAME_CHANGE, Side.SIDE_UNSPECIFIED, false, R.raw.ic_straight),

                // TURN turns

                new TurnManeuverDescriptor(Side.SIDE_LEFT, 3, true, R.raw.ic_turn_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 3, false, R.raw.ic_turn_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_LEFT, 2, true, R.raw.ic_turn_slight_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 2, false, R.raw.ic_turn_slight_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_LEFT, 5, true, R.raw.ic_merge_slight_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 5, false, R.raw.ic_merge_slight_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_UNSPECIFIED, 5, false, R.raw.ic_straight, 2),

                new TurnManeuverDescriptor(Side.SIDE_LEFT, 4, true, R.raw.ic_turn_sharp_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 4, false, R.raw.ic_turn_sharp_right, 2),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 6, true, R.raw.ic_u_turn, 2),
                new TurnManeuverDescriptor(Side.SIDE_UNSPECIFIED, 6, false, R.raw.ic_u_turn, 2),

                new TurnManeuverDescriptor(Side.SIDE_UNSPECIFIED, 7, false, R.raw.ic_straight, 2),

                new ManeuverDescriptor(LabelBase.TURN, Side.SIDE_LEFT, true, R.raw.ic_turn_right),
                new ManeuverDescriptor(LabelBase.TURN, Side.SIDE_RIGHT, false, R.raw.ic_turn_right),

                // ON_RAMP turns

                new TurnManeuverDescriptor(Side.SIDE_LEFT, 3, true, R.raw.ic_turn_right, 1),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 3, false, R.raw.ic_turn_right, 1),
                new TurnManeuverDescriptor(Side.SIDE_LEFT, 2, true, R.raw.ic_turn_slight_right, 1),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 2, false, R.raw.ic_turn_slight_right, 1),
                new TurnManeuverDescriptor(Side.SIDE_LEFT, 5, true, R.raw.ic_merge_slight_right, 1),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 5, false, R.raw.ic_merge_slight_right, 1),

                new TurnManeuverDescriptor(Side.SIDE_LEFT, 4, true, R.raw.ic_turn_sharp_right, 1),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 4, false, R.raw.ic_turn_sharp_right, 1),

                // OFF_RAMP turns

                new ManeuverDescriptor(LabelBase.ON_RAMP, Side.SIDE_UNSPECIFIED, false, R.raw.ic_straight),

                new TurnManeuverDescriptor(Side.SIDE_LEFT, 3, true, R.raw.ic_merge_right, 0),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 3, false, R.raw.ic_merge_right, 0),
                new TurnManeuverDescriptor(Side.SIDE_LEFT, 2, true, R.raw.ic_turn_slight_right, 0),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 2, false, R.raw.ic_turn_slight_right, 0),
                new TurnManeuverDescriptor(Side.SIDE_LEFT, 5, true, R.raw.ic_merge_slight_right, 0),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 5, false, R.raw.ic_merge_slight_right, 0),

                new TurnManeuverDescriptor(Side.SIDE_LEFT, 4, true, R.raw.ic_turn_sharp_right, 0),
                new TurnManeuverDescriptor(Side.SIDE_RIGHT, 4, false, R.raw.ic_turn_sharp_right, 0),

                // Misc ramps

                new ManeuverDescriptor(LabelBase.OFF_RAMP, Side.SIDE_UNSPECIFIED, false, R.raw.ic_straight),

                // Other

                new ManeuverDescriptor(LabelBase.UTURN, Side.SIDE_RIGHT, true, R.raw.ic_u_turn),
                new ManeuverDescriptor(LabelBase.UTURN, Side.SIDE_UNSPECIFIED, false, R.raw.ic_u_turn),

                new ManeuverDescriptor(LabelBase.FORK, Side.SIDE_LEFT, true, R.raw.ic_merge_slight_right),
                new ManeuverDescriptor(LabelBase.FORK, Side.SIDE_RIGHT, false, R.raw.ic_merge_slight_right),
                new ManeuverDescriptor(LabelBase.MERGE, Side.SIDE_UNSPECIFIED, false, R.raw.ic_merge),
                new ManeuverDescriptor(LabelBase.STRAIGHT, Side.SIDE_UNSPECIFIED, false, R.raw.ic_straight),

                // Ferry

                new ManeuverDescriptor(LabelBase.FERRY, Side.SIDE_UNSPECIFIED, false, R.raw.da_turn_ferry),
                new ManeuverDescriptor(LabelBase.FERRY_TRAIN, Side.SIDE_UNSPECIFIED, false, R.raw.ferry_train),

                // Roundabouts, not mirrored

                new RoundaboutDescriptor(Side.SIDE_RIGHT, 4, false, R.raw.ic_roundabout_sharp_right),
                new RoundaboutDescriptor(Side.SIDE_RIGHT, 3, false, R.raw.ic_roundabout_right),
                new RoundaboutDescriptor(Side.SIDE_RIGHT, 2, false, R.raw.ic_roundabout_slight_right),
                new RoundaboutDescriptor(Side.SIDE_UNSPECIFIED, 7, false, R.raw.ic_roundabout_straight),
                new RoundaboutDescriptor(Side.SIDE_LEFT, 2, false, R.raw.ic_roundabout_slight_left),
                new RoundaboutDescriptor(Side.SIDE_LEFT, 3, false, R.raw.ic_roundabout_left),
                new RoundaboutDescriptor(Side.SIDE_LEFT, 4, false, R.raw.ic_roundabout_sharp_left),
                new RoundaboutDescriptor(Side.SIDE_UNSPECIFIED, 6, false, R.raw.ic_roundabout_u_turn),

                // Roundabouts, mirrored for left alignment

                new RoundaboutDescriptor(Side.SIDE_LEFT, 4, true, R.raw.ic_roundabout_sharp_right),
                new RoundaboutDescriptor(Side.SIDE_LEFT, 3, true, R.raw.ic_roundabout_right),
                new RoundaboutDescriptor(Side.SIDE_LEFT, 2, true, R.raw.ic_roundabout_slight_right),
                new RoundaboutDescriptor(Side.SIDE_UNSPECIFIED, 7, true, R.raw.ic_roundabout_straight),
                new RoundaboutDescriptor(Side.SIDE_RIGHT, 2, true, R.raw.ic_roundabout_slight_left),
                new RoundaboutDescriptor(Side.SIDE_RIGHT, 3, true, R.raw.ic_roundabout_left),
                new RoundaboutDescriptor(Side.SIDE_RIGHT, 4, true, R.raw.ic_roundabout_sharp_left),
                new RoundaboutDescriptor(Side.SIDE_UNSPECIFIED, 6, true, R.raw.ic_roundabout_u_turn),

                // Other

                new RoundaboutDescriptor(Side.SIDE_UNSPECIFIED, 1, true, R.raw.ic_roundabout),
                new RoundaboutDescriptor(Side.SIDE_UNSPECIFIED, 1, false, R.raw.ic_roundabout),

                new RoundaboutDescriptor(LabelBase.ROUNDABOUT_ENTER, Side.SIDE_UNSPECIFIED, 1, true, R.raw.ic_roundabout),
                new RoundaboutDescriptor(LabelBase.ROUNDABOUT_ENTER, Side.SIDE_UNSPECIFIED, 1, false, R.raw.ic_roundabout),
                new RoundaboutDescriptor(LabelBase.ROUNDABOUT_EXIT, Side.SIDE_UNSPECIFIED, 1, true, R.raw.ic_roundabout_exit),
                new RoundaboutDescriptor(LabelBase.ROUNDABOUT_EXIT, Side.SIDE_UNSPECIFIED, 1, false, R.raw.ic_roundabout_exit),
        };
    }

    /**
     * Returns null for a null step or when no entry fits, and leaves the default to
     * findDescriptorOrDefault.
     */
    public static ManeuverDescriptor findDescriptor(final TimedStep path_node) {

        if (path_node == null) {

            return null;
        }

        for (int i = 0; i < DESCRIPTORS.length; ++i) {

            final int turn_angle = path_node.turnAngle;
            final Side side = path_node.side;
            final LabelBase maneuver = path_node.maneuver;

            final ManeuverDescriptor desc = DESCRIPTORS[i];

            // Look for roundabouts.

            if (desc instanceof RoundaboutDescriptor) {

                // RoundaboutDescriptor does not override matches, so roundabout entries skip it,
                // and their exit number and side are checked here instead.
                final RoundaboutDescriptor ro_desc = (RoundaboutDescriptor)desc;

                final Alignment align = path_node.alignment;
                // Only a LEFT alignment selects the mirrored roundabout rows, and any other
                // alignment, null included, selects the unmirrored ones. Example:
                // ROUNDABOUT_ENTER_AND_EXIT with LEFT alignment, side LEFT and turn angle 3 skips
                // every unmirrored row and stops at the mirrored ic_roundabout_right row.
                final boolean mirrored = (align == Alignment.LEFT);

                // A label or mirroring mismatch rules the entry out before exit number and side
                // are looked at.
                if (ro_desc.maneuver != maneuver || ro_desc.mirrored != mirrored) {

                    continue;
                }

                // ROUNDABOUT_EXIT matches on maneuver and mirroring alone.

                if (maneuver == LabelBase.ROUNDABOUT_EXIT) {

                    // With LEFT alignment this returns the mirrored ic_roundabout_exit row, and
                    // otherwise the unmirrored one.
                    return DESCRIPTORS[i];
                }
                else if (ro_desc.exitNumber == turn_angle && ro_desc.side == side) {

                    // The exit number is compared with the step's turn angle and the sides must be
                    // equal, so a ROUNDABOUT_ENTER step only matches with turn angle 1 and an
                    // unspecified side.
                    return DESCRIPTORS[i];
                }
            }
            else if (desc.matches(maneuver, side, turn_angle, path_node.magAngle)) {

                // Non-roundabout entries use their own matches, which for TurnManeuverDescriptor
                // also requires an equal turn angle.
                return DESCRIPTORS[i];
            }
        }

        // Reached, for example, by a roundabout step whose turn angle or side has no row.
        return null;
    }

    /**
     * Never returns null: a miss, including a null step, yields the MANEUVER_UNKNOWN entry at
     * index 0.
     */
    public static ManeuverDescriptor findDescriptorOrDefault(final TimedStep path_node) {

        final ManeuverDescriptor desc = findDescriptor(path_node);
        return (desc != null) ? desc : DESCRIPTORS[0];
    }

    /**
     * desc must not be null, since its fields are read directly.
     */
    public static Drawable createIcon(final ManeuverDescriptor desc, final int tint_color) {

        final ServiceHolder app = ServiceHolder.getInstance();

        // The holder's primary object is taken as the Resources used both to load and to render
        // the picture.
        final Resources resources = (Resources) app.primary;

        // The picture is loaded through the loader by the entry's icon resource id and rendered
        // with default options.
        Drawable drawable = app.renderPicture(resources, ((ObjectHolder) app.loader).loadPicture(resources, desc.iconResId), RenderOptions.DEFAULT);

        if (desc.mirrored) {

            // Only mirrored entries, the left-side rows that reuse right-hand icons, get wrapped,
            // and unmirrored ones are used as rendered.
            drawable = new WrappedDrawable(drawable, 0);
        }

        // mutate comes before the filter is set, so the tint lands on this drawable's own state
        // rather than on state it may share with other drawables from the same resource.
        drawable.mutate();
        // SRC_IN keeps the icon's alpha shape and replaces its colours with tint_color.
        drawable.setColorFilter(new PorterDuffColorFilter(tint_color, PorterDuff.Mode.SRC_IN));

        return drawable;
    }
}
