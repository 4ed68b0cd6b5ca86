/*
 * Builds Duration2 values from the default instance handed to v_2.
 */
package levels;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link Duration2}. */
public final class Duration2Builder extends v_2 {
    public Duration2Builder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
