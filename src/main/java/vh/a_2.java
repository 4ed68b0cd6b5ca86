/*
 * Builder for b_2 messages; its constructor passes the given default instance to v_2.
 */
package vh;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link b_2}. */
public final class a_2 extends v_2 {
    public a_2(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
