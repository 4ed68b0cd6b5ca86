/*
 * A builder that hands its message to the superclass; Marker.bo returns one made over Marker's
 * default instance.
 */
package markers;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link markers.Marker}. */
public final class MarkerBuilder extends v_2 implements h1_2 {
    public MarkerBuilder(b0_2 message) {
        super(message);
    }
}
