/*
 * Builder with two constructors that both hand their default instance to v_2. One takes a
 * GeneratedMessageLite, the other a b0_2, the base that app.telemetry.ConfigMessage extends.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class SimpleBuilder extends v_2 implements MessageLiteOrBuilder {
    public SimpleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /** Builds a message that extends the message base directly. */
    public SimpleBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
