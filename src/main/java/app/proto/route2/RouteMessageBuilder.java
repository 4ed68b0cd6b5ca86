/*
 * Hands its message to the v_2 base and adds nothing; ContainerMessage's bo makes one for n = 5.
 */
package app.proto.route2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RouteMessageBuilder extends v_2 implements h1_2
{
    public RouteMessageBuilder(final b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
