/*
 * Builds HeaderMessage values, starting from the default instance passed to v_2's constructor.
 */
package legacy;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link HeaderMessage}. */
public final class HeaderMessageBuilder extends v_2 {
    public HeaderMessageBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
