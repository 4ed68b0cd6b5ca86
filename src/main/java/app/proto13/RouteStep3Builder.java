/*
 * Supplies a builder type built on x_2, not v_2; its sole member is a constructor that forwards
 * the given default message upward.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

/** Builder of a message of this package. */
public final class RouteStep3Builder extends x_2 implements h1_2 {
    public RouteStep3Builder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
