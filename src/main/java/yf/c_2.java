package yf;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link d_2}. */
public final class c_2 extends v_2 {
    public c_2(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
