package ch;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link nav.mode.g_2} (its bo(5) hands one out, as nav.mode.c_2 does for d_2). */
public final class a_2 extends v_2 implements h1_2 {
    public a_2(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
