/*
 * Hands the message straight to the x_2 constructor; BlobMessage's bo creates one from its default
 * instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class BlobMessageBuilder extends x_2 {
    public BlobMessageBuilder(b0_2 msg) {
        super(msg);
    }
}
