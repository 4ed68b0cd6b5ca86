/*
 * Three display styles numbered 0 to 2; with no forNumber here, EnumValueVerifier.VERIFIER_10 maps
 * numbers onto them itself.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum TripResultDisplayStyle implements f0_2
{
	TRIP_RESULT_DISPLAY_STYLE_UNSPECIFIED(0),
	TRIP_RESULT_DISPLAY_STYLE_DEFAULT(1),
	TRIP_RESULT_DISPLAY_STYLE_GLANCEABLE(2);

	public final int number;

	private TripResultDisplayStyle(int value)
	{
		this.number = value;
	}

	@Override
	public final int a()
	{
		return this.number;
	}

	@Override
	public final String toString()
	{
		// Yields the number, so TRIP_RESULT_DISPLAY_STYLE_DEFAULT prints as 1.
		return Integer.toString(this.number);
	}
}
