/*
 * Builder for NavigationOptions2 messages; all of its behavior comes from the superclass v_2.
 */
package clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link NavigationOptions2}. */
public final class NavigationOptions2Builder extends v_2 implements h1_2 {
    /**
     * Takes the default instance of the message type and passes it unchanged to v_2.
     */
    public NavigationOptions2Builder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
