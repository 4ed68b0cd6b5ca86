/*
 * Accepts only the values 0, 1 and 2. StyleMessage puts this single instance into its message info
 * array.
 */
package map.render;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class FlagChecker implements h0_2 {
	public static final FlagChecker INSTANCE = new FlagChecker();

	@Override
	public boolean a(int value) {
		return value == 0 || value == 1 || value == 2;
	}
}
