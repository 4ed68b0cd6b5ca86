package app.bounds;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link Tag}, the incident voting history. */
public final class BoundsBuilder extends v_2 implements h1_2 {
    public BoundsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
