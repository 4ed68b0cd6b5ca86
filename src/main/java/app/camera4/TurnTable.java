/*
 * Holds two static lookup tables built once when the class is initialized: an array of maneuver
 * icon entries and a map built from integer pairs. Each array entry pairs a maneuver label, or a
 * turn or roundabout kind, with a side and numeric values, and the array order is the order
 * callers see when they walk it. The map is filled through nested MapHelpers.chainPut calls on one
 * builder and then produced by build(true). The class is abstract and has only static members, so
 * the tables are reached only through its static fields.
 */
package app.camera4;

import collect.ProviderFactory;
import collect.ActivityMap;

import app.proto13.Side;
import maneuverproto.LabelBase;
import maps.MapHelpers;

public abstract class TurnTable {
    /**
     * Three entry forms share this array: plain ManeuverIcon with an explicit LabelBase, plus
     * TurnIcon and RoundaboutIcon, which the array type requires to be ManeuverIcon subtypes; only
     * the last two RoundaboutIcon entries pass a label.
     */
    public static final icons.ManeuverIcon[] instructionTable;

    /**
     * Produced by build(true) from the chainPut chain below; the same builder object is passed to
     * every chainPut call and to the final put.
     */
    public static final ProviderFactory turnIconMap;

    static {
        // Keep entries in this exact order: some label and side pairs occur more than once, such
        // as NAME_CHANGE with SIDE_UNSPECIFIED with 5 and later 65, so any lookup that stops at
        // the first match depends on which entry comes first.
        instructionTable = new icons.ManeuverIcon[]{
                new icons.ManeuverIcon(LabelBase.DEPART, Side.SIDE_UNSPECIFIED, 1,  4),
                new icons.ManeuverIcon(LabelBase.DESTINATION, Side.SIDE_RIGHT, 4, 4),
                new icons.ManeuverIcon(LabelBase.DESTINATION, Side.SIDE_LEFT,   3, 4),
                new icons.ManeuverIcon(LabelBase.DESTINATION, Side.SIDE_UNSPECIFIED, 2, 4),
                new icons.ManeuverIcon(LabelBase.NAME_CHANGE, Side.SIDE_UNSPECIFIED, 5, 4),
                new TurnIcon(Side.SIDE_LEFT, 3, 6, 2),
                new TurnIcon(Side.SIDE_RIGHT, 3, 7, 2),
                new TurnIcon(Side.SIDE_LEFT, 2, 10, 2),
                new TurnIcon(Side.SIDE_RIGHT, 2, 11, 2),
                new TurnIcon(Side.SIDE_LEFT, 5, 8, 2),
                new TurnIcon(Side.SIDE_RIGHT, 5, 9, 2),
                new TurnIcon(Side.SIDE_LEFT, 4, 12, 2),
                new TurnIcon(Side.SIDE_RIGHT, 4, 13, 2),
                new TurnIcon(Side.SIDE_RIGHT, 6, 15, 2),
                new TurnIcon(Side.SIDE_UNSPECIFIED, 6, 15, 2),
                new TurnIcon(Side.SIDE_UNSPECIFIED, 7, 5, 2),
                new icons.ManeuverIcon(LabelBase.TURN, Side.SIDE_LEFT, 6, 4),
                new icons.ManeuverIcon(LabelBase.TURN, Side.SIDE_RIGHT, 7, 4),
                new TurnIcon(Side.SIDE_LEFT, 3, 22, 1),
                new TurnIcon(Side.SIDE_RIGHT, 3, 23, 1),
                new TurnIcon(Side.SIDE_LEFT, 2, 26, 1),
                new TurnIcon(Side.SIDE_RIGHT, 2, 27, 1),
                new TurnIcon(Side.SIDE_LEFT, 5, 24, 1),
                new TurnIcon(Side.SIDE_RIGHT, 5, 25, 1),
                new TurnIcon(Side.SIDE_LEFT, 4, 28, 1),
                new TurnIcon(Side.SIDE_RIGHT, 4, 29, 1),
                new TurnIcon(Side.SIDE_RIGHT, 6, 31, 1),
                new TurnIcon(Side.SIDE_UNSPECIFIED, 1, 21, 1),
                new icons.ManeuverIcon(LabelBase.ON_RAMP, Side.SIDE_UNSPECIFIED, 21, 4),
                new TurnIcon(Side.SIDE_LEFT, 3, 33, 0),
                new TurnIcon(Side.SIDE_RIGHT, 3, 34, 0),
                new TurnIcon(Side.SIDE_LEFT, 2, 37, 0),
                new TurnIcon(Side.SIDE_RIGHT, 2, 38, 0),
                new TurnIcon(Side.SIDE_LEFT, 5, 35, 0),
                new TurnIcon(Side.SIDE_RIGHT, 5, 36, 0),
                new TurnIcon(Side.SIDE_LEFT, 4, 39, 0),
                new TurnIcon(Side.SIDE_RIGHT, 4, 40, 0),
                new TurnIcon(Side.SIDE_RIGHT, 6, 42, 0),
                new TurnIcon(Side.SIDE_UNSPECIFIED, 1, 32, 0),
                new icons.ManeuverIcon(LabelBase.OFF_RAMP, Side.SIDE_UNSPECIFIED, 32, 4),
                new icons.ManeuverIcon(LabelBase.UTURN, Side.SIDE_RIGHT, 15, 4),
                new icons.ManeuverIcon(LabelBase.UTURN, Side.SIDE_UNSPECIFIED, 15, 4),
                new icons.ManeuverIcon(LabelBase.FORK, Side.SIDE_LEFT, 19, 4),
                new icons.ManeuverIcon(LabelBase.FORK, Side.SIDE_RIGHT, 20, 4),
                new icons.ManeuverIcon(LabelBase.MERGE, Side.SIDE_LEFT, 17, 4),
                new icons.ManeuverIcon(LabelBase.MERGE, Side.SIDE_RIGHT, 18, 4),
                new icons.ManeuverIcon(LabelBase.MERGE, Side.SIDE_UNSPECIFIED, 16, 4),
                new icons.ManeuverIcon(LabelBase.STRAIGHT, Side.SIDE_UNSPECIFIED, 5, 4),
                new icons.ManeuverIcon(LabelBase.FERRY, Side.SIDE_UNSPECIFIED, 63, 4),
                new icons.ManeuverIcon(LabelBase.FERRY_TRAIN, Side.SIDE_UNSPECIFIED, 64, 4),
                new icons.ManeuverIcon(LabelBase.NAME_CHANGE, Side.SIDE_UNSPECIFIED, 65, 4),
                new RoundaboutIcon(Side.SIDE_RIGHT, 4, 58),
                new RoundaboutIcon(Side.SIDE_RIGHT, 3, 50),
                new RoundaboutIcon(Side.SIDE_RIGHT, 2, 54),
                new RoundaboutIcon(Side.SIDE_UNSPECIFIED, 7, 46),
                new RoundaboutIcon(Side.SIDE_LEFT, 2, 52),
                new RoundaboutIcon(Side.SIDE_LEFT, 3, 48),
                new RoundaboutIcon(Side.SIDE_LEFT, 4, 56),
                new RoundaboutIcon(Side.SIDE_UNSPECIFIED, 6, 60),
                new RoundaboutIcon(Side.SIDE_UNSPECIFIED, 1, 44),
                new RoundaboutIcon(LabelBase.ROUNDABOUT_ENTER, Side.SIDE_UNSPECIFIED, 1, 44),
                new RoundaboutIcon(LabelBase.ROUNDABOUT_EXIT,  Side.SIDE_UNSPECIFIED, 1, 62),
        };

        // Every chainPut call below receives this one builder, so all entries end up in the single
        // map built from it.
        ActivityMap iconMapBuilder = new ActivityMap(4);
        // nested helper calls add the entries to the builder
        iconMapBuilder.put(MapHelpers.chainPut(30, iconMapBuilder,
                MapHelpers.chainPut(61, iconMapBuilder,
                MapHelpers.chainPut(59, iconMapBuilder,
                MapHelpers.chainPut(57, iconMapBuilder,
                MapHelpers.chainPut(55, iconMapBuilder,
                MapHelpers.chainPut(53, iconMapBuilder,
                MapHelpers.chainPut(51, iconMapBuilder,
                MapHelpers.chainPut(49, iconMapBuilder,
                MapHelpers.chainPut(47, iconMapBuilder, MapHelpers.chainPut(45, iconMapBuilder, MapHelpers.chainPut(43, iconMapBuilder, MapHelpers.chainPut(14, iconMapBuilder, 15, 44), 46), 48), 50), 52), 54),
                56), 58), 60), 62), 31), 42), 41);
        // build runs only after every chainPut and the final put have finished, so the map holds
        // all entries; the builder is not touched again.
        turnIconMap = iconMapBuilder.build(true);
    }
}
