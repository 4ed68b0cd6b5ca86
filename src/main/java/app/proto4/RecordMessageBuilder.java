/*
 * Builder created by NameValueMessage.bo for code 5; its only constructor passes the given message
 * to the NameValueMessageBuilder constructor.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RecordMessageBuilder extends NameValueMessageBuilder implements h1_2 {
    public RecordMessageBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
