/*
 * NavRequestMessage's bo hands its default instance here, and the constructor passes that message
 * to v_2 and adds nothing.
 */
package navigation.server.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class NavRequestBuilder extends v_2 implements h1_2 {
    public NavRequestBuilder(b0_2 message) {
        super(message);
    }
}
