/*
 * Thin builder with the same shape as PlainBuilder: its only member forwards the given default
 * instance to the v_2 constructor.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class PlainListBuilder extends v_2 implements MessageLiteOrBuilder {
    public PlainListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
