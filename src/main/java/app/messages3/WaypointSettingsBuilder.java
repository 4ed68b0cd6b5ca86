/*
 * Builds WaypointSettings messages; WaypointSettings.bo makes one for method 5 with its default
 * instance, and the v_2 base does the rest.
 */
package app.messages3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link WaypointSettings}. */
public final class WaypointSettingsBuilder extends v_2 implements h1_2 {
    public WaypointSettingsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
