/*
 * Builder type whose only code is a constructor that hands the given default instance, unchanged,
 * to its superclass constructor; it adds no state or methods of its own.
 */
package location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link ClientSettings}. */
public final class ClientSettingsBuilder extends v_2 implements h1_2 {
    public ClientSettingsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
