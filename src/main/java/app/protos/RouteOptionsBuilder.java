/*
 * Builder type that passes its argument to the x_2 constructor; ToggleState's bo returns it for
 * code 5.
 */
package app.protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

/**
 * Builder для ToggleState
 */
public final class RouteOptionsBuilder extends x_2 {
    public RouteOptionsBuilder(final b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
