/*
 * Builds MapsLayer messages; MapsLayer.bo makes one for method 5, passing its default instance,
 * which this constructor forwards to v_2.
 */
package app.model5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link MapsLayer}. */
public final class MapsLayerBuilder extends v_2 implements h1_2 {
    public MapsLayerBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
