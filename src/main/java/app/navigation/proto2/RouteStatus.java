/*
 * Route outcome codes 0 to 2; a() and toString give the number, and forNumber maps a number back
 * to its constant.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum RouteStatus implements f0_2 {
	OKAY(0),
	NO_ENDPOINTS_FOUND(1),
	NO_PATH_FOUND(2);
	
    public final int value;

    RouteStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    /** The value whose number is {@code value}, or null when none is. */
    public static RouteStatus forNumber(int value) {
        // A linear scan over values(), which copies the constant array on each call; forNumber(3)
        // or forNumber(-1) returns null.
        for (RouteStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
