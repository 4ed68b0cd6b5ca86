/*
 * Builder for ClientInformation, made by that class's bo for request 5 with the default instance,
 * which goes straight to v_2's constructor.
 */
package app.clientinfo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link ClientInformation}. */
public final class ClientInformationBuilder extends v_2 implements h1_2 {
    public ClientInformationBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
