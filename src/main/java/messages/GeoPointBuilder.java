/*
 * Builder for GeoPoint with no members of its own: its constructor hands the given instance to
 * v_2, which supplies everything else.
 */
package messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link GeoPoint}. */
public final class GeoPointBuilder extends v_2 implements h1_2 {
    public GeoPointBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
