/*
 * Passes the message it gets straight to the x_2 constructor; Ack's bo builds one from its default
 * instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class AckBuilder extends x_2 {
    public AckBuilder(b0_2 msg) {
        super(msg);
    }
}
