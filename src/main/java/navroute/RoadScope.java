/*
 * Road scopes with fixed wire numbers 0 to 6, returned by `a()` and by `toString`.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum RoadScope implements f0_2 {
	ALL(0),
	EXPLICIT(1),
	LACA(2),
	LACA_INTERNAL(3),
	MAJOR_ROADS_V1_LAUNCH(4),
	MAJOR_ROADS_V1_LAUNCH_INTERNAL(5),
	LOCAL_ROAD(6);

	public final int number;

	RoadScope(int n) {
		this.number = n;
	}

	@Override
	public final int a() {
		return number;
	}

	/**
	 * Prints the number, not the name: `LACA` prints as "2".
	 */
	@Override
	public final String toString() {
		return Integer.toString(number);
	}
}
