/*
 * Builder for VectorMapsParameters messages; all of its behavior comes from the superclass v_2.
 */
package clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link VectorMapsParameters}. */
public final class VectorMapsParametersBuilder extends v_2 implements h1_2 {
    /**
     * Takes the default instance of the message type and passes it unchanged to v_2 before any
     * field is set.
     */
    public VectorMapsParametersBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
