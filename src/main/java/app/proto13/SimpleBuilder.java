package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class SimpleBuilder extends v_2 implements MessageLiteOrBuilder {
    public SimpleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
