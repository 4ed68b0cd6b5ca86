/*
 * Carries a trip's id, active and complete flags, six long values and two int codes plus
 * bitField0. It answers the library's indexed operations through bo, with one shared default
 * instance registered at class load.
 */
package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TripStatus extends b0_2 implements h1_2 {

    public int bitField0;

    public String tripId = "";

    public boolean active;

    public boolean complete;

    public long startTime;

    public long endTime;

    public long distance;

    public long duration;

    public long elapsedTime;

    public long timestamp;

    public int type;

    public int status;

	public static final TripStatus			defaultInstance = new TripStatus();

	private static volatile m1_2 parser;

	static {
		defaultInstance.p$1();
		b0_2.aC.put(TripStatus.class, defaultInstance);
	}

	// Generated-message operations selected by the library's method index.
	@Override
	public final Object bo(
		int method, b0_2 arg)
	{
		// Index 1 yields 1, 3 the table, 4 a new TripStatus, 5 a builder, 6 the default instance
		// and 7 the lazily built parser. Other indices reach throw null, a NullPointerException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[] {
					"", "", "", "", "", "", "", "", "", "", "",
					app.imaging.EnumValueVerifier.VERIFIER,
					"",
					app.config7.EnumValidator.VALIDATOR };
				return new q1_2(defaultInstance, "", objects);
			case 3:
				return new TripStatus();
			case 4:
				// The builder for this message is a NavigationResponseImpl seeded with the default
				// instance.
				return new NavigationResponseImpl(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				m1_2 liteParser = parser;
				if (liteParser == null) {
					synchronized(TripStatus.class) {
						// Rechecked under the class lock so that racing threads build only one
						// parser.
						if ((liteParser = parser) == null) {
							parser = liteParser = new w_2(defaultInstance);
						}
					}
				}
				return liteParser;
			default:
				throw null;
		}
	}
}
