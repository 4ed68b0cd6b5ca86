/*
 * Adds nothing to x_2: its only member passes baseMessage to x_2's constructor.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class MessageBuilderC extends x_2 {
    public MessageBuilderC(b0_2 baseMessage) {
        super(baseMessage);
    }
}
