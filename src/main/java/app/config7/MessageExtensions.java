/*
 * Holds one static d1_2 built from the INT32 and MESSAGE kinds, the number 0, and ResetMessage's
 * default instance.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class MessageExtensions {
    public static final d1_2 extension = new d1_2(k2_2.INT32, 0, k2_2.MESSAGE, ResetMessage.defaultInstance);

    public MessageExtensions() {
    }
}
