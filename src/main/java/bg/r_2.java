/*
 * Builder for s_2 messages, made by s_2.bo around s_2's default instance d.
 */
package bg;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link s_2}. */
public final class r_2 extends v_2 {
    public r_2(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
