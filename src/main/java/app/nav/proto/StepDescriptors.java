/*
 * Builds one d1_2 at class load from the same SFIXED64, 0L, MESSAGE and
 * RouteSettings.DEFAULT_INSTANCE arguments as RouteDescriptors, but as a separate object;
 * VehicleState reads this one.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import routing.RouteSettings;

public abstract class StepDescriptors {
    public static final d1_2 stepDescriptor;

    static {
        stepDescriptor = new d1_2(k2_2.SFIXED64, 0L, k2_2.MESSAGE, RouteSettings.DEFAULT_INSTANCE);

    }
}
