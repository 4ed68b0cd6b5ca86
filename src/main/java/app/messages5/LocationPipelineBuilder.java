/*
 * LocationPipeline's bo creates this builder for method code 5 with
 * LocationPipeline.DEFAULT_INSTANCE, which the constructor passes on to v_2.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link app.messages5.LocationPipeline}. */
public final class LocationPipelineBuilder extends v_2 implements h1_2 {
    public LocationPipelineBuilder(b0_2 message) {
        super(message);
    }
}
