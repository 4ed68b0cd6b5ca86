/*
 * SavedParams.bo(5) makes these over its default instance, which the constructor hands straight to
 * the v_2 base.
 */
package xo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link SavedParams}. */
public final class SavedParamsBuilder extends v_2 implements h1_2 {
    public SavedParamsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
