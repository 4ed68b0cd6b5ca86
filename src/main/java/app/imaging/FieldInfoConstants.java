/*
 * Holds one d1_2, built once at class load from k2_2.STRING and k2_2.ENUM, which TripNotice passes
 * to q1_2.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class FieldInfoConstants
{
	public static final d1_2 stringEnumInfo;

	static
	{
		stringEnumInfo = new d1_2(k2_2.STRING, "", k2_2.ENUM, Integer.valueOf(0));
	}
}
