/*
 * A builder seeded with a default instance; BlazeTile and BlazeFeature each pass their own.
 */
package tiledata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link BlazeTile}. */
public final class BlazeTileBuilder extends v_2 {
    public BlazeTileBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
