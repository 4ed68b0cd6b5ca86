/*
 * A final x_2 subclass whose constructor passes its b0_2 argument straight to super.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class MessageBuilder2 extends x_2 {
    public MessageBuilder2(b0_2 arg) {
        super(arg);
    }
}
