/*
 * Adds only a constructor that hands the given default instance to v_2; it declares no other
 * member.
 */
package styles;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link app.messages5.WaypointStyleConfig}. */
public final class StyleConfigBuilder extends v_2 implements h1_2 {
    public StyleConfigBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
