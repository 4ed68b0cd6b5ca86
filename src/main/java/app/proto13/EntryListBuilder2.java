package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;

public final class EntryListBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryListBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
