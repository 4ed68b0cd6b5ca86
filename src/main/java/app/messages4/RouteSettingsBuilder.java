/*
 * Builder type that only forwards its message to the x_2 constructor; NavigationSession creates
 * one over its default instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class RouteSettingsBuilder extends x_2 {
    public RouteSettingsBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
