/*
 * Builder type that only forwards a b0_2 message to the x_2 constructor.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class MessageBuilder extends x_2 {
    public MessageBuilder(b0_2 message) {
        super(message);
    }
}
