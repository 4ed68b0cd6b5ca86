/*
 * A builder with no state of its own; its one constructor forwards the message it is given to v_2.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ClientInfoBuilder extends v_2 implements h1_2
{
    public ClientInfoBuilder(final b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
