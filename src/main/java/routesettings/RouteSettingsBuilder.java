/*
 * Builder for RouteSettings messages; RouteSettings' bo creates one over its default instance,
 * which the constructor hands straight to the v_2 base.
 */
package routesettings;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link RouteSettings}. */
public final class RouteSettingsBuilder extends v_2 implements h1_2 {
    public RouteSettingsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
