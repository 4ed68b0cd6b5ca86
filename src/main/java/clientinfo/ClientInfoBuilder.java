/*
 * Builder that ClientInfo.bo hands out for method 5, made over ClientInfo's default instance.
 */
package clientinfo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link ClientInfo}. */
public final class ClientInfoBuilder extends v_2 implements h1_2 {
    /**
     * Passes the default instance straight to v_2.
     */
    public ClientInfoBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
