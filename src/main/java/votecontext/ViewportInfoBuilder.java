/*
 * Builder for ViewportInfo, made by ViewportInfo's bo with its DEFAULT_INSTANCE, which the
 * constructor passes straight to the v_2 base.
 */
package votecontext;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link ViewportInfo}. */
public final class ViewportInfoBuilder extends v_2 implements h1_2 {
    public ViewportInfoBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
