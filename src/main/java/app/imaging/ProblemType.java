/*
 * Lists the road problem kinds with their numbers 0 to 24; forNumber turns a number back into a
 * constant, a() and toString expose the number, and EnumValueVerifier.VERIFIER_0 accepts exactly
 * the numbers forNumber maps.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum ProblemType implements f0_2
{
	UNKNOWN_PROBLEM_TYPE(0),
	ROAD_CLOSURE(1),
	LANE_CLOSURE(2),
	SUSPECTED_ROAD_CLOSURE(3),
	CRASH(4),
	CONSTRUCTION(5),
	JAM(6),
	SUSPECTED_JAM(7),
	STALLED_VEHICLE(8),
	OBJECT_ON_ROAD(9),
	SPEED_TRAP(10),
	POLICE_PRESENCE(11),
	MOBILE_SPEED_CAMERA(12),
	SPEED_CAMERA(13),
	SNOW(14),
	FOG(15),
	FLOOD(16),
	CRASH_PRONE_SPOT(17),
	UNPAVED_ROAD(18),
	NARROW_ROAD(19),
	HEIGHT_RESTRICTION(20),
	WEIGHT_RESTRICTION(21),
	HAZARD_RESTRICTION(22),
	TRUCK_PROHIBITED(23),
	UNDERPASS(24);

	/**
	 * Numbers run without gaps in declaration order, so CRASH has ordinal 4 and number 4, though
	 * the code reads number, not ordinal().
	 */
	public final int number;

	private ProblemType(int value)
	{
		this.number = value;
	}

	/**
	 * Returns the constant whose number matches; for example, 20 gives HEIGHT_RESTRICTION. Any
	 * number outside 0 to 24 returns null rather than throwing, so callers must check the result.
	 */
	public static ProblemType forNumber(int number)
	{
		switch (number)
		{
			case 0:
			{
				return UNKNOWN_PROBLEM_TYPE;
			}
			case 1:
			{
				return ROAD_CLOSURE;
			}
			case 2:
			{
				return LANE_CLOSURE;
			}
			case 3:
			{
				return SUSPECTED_ROAD_CLOSURE;
			}
			case 4:
			{
				return CRASH;
			}
			case 5:
			{
				return CONSTRUCTION;
			}
			case 6:
			{
				return JAM;
			}
			case 7:
			{
				return SUSPECTED_JAM;
			}
			case 8:
			{
				return STALLED_VEHICLE;
			}
			case 9:
			{
				return OBJECT_ON_ROAD;
			}
			case 10:
			{
				return SPEED_TRAP;
			}
			case 11:
			{
				return POLICE_PRESENCE;
			}
			case 12:
			{
				return MOBILE_SPEED_CAMERA;
			}
			case 13:
			{
				return SPEED_CAMERA;
			}
			case 14:
			{
				return SNOW;
			}
			case 15:
			{
				return FOG;
			}
			case 16:
			{
				return FLOOD;
			}
			case 17:
			{
				return CRASH_PRONE_SPOT;
			}
			case 18:
			{
				return UNPAVED_ROAD;
			}
			case 19:
			{
				return NARROW_ROAD;
			}
			case 20:
			{
				return HEIGHT_RESTRICTION;
			}
			case 21:
			{
				return WEIGHT_RESTRICTION;
			}
			case 22:
			{
				return HAZARD_RESTRICTION;
			}
			case 23:
			{
				return TRUCK_PROHIBITED;
			}
			case 24:
			{
				return UNDERPASS;
			}
			default:
			{
				return null;
			}
		}
	}

	@Override
	public final int a()
	{
		return this.number;
	}

	@Override
	public final String toString()
	{
		// Prints the number instead of the constant name, so String.valueOf(CRASH) is "4", while
		// name() still gives CRASH.
		return Integer.toString(this.number);
	}
}
