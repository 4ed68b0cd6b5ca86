/*
 * Its one constructor passes the given default instance to v_2; the class declares nothing else.
 */
package styles;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link Waypoint}. */
public final class WaypointBuilder extends v_2 implements h1_2 {
    public WaypointBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
