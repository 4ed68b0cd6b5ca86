/*
 * Returned by ManeuverStep.bo for code 5; it extends x_2 and only forwards its argument.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class SpeedLimitBuilder extends x_2 {
    public SpeedLimitBuilder(b0_2 message) {
        super(message);
    }
}
