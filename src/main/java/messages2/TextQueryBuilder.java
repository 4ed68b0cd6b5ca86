/*
 * Builder type for TextQuery on the x_2 base; its constructor only forwards the message it
 * receives.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class TextQueryBuilder extends x_2 {

    public TextQueryBuilder(b0_2 message) {
        super(message);
    }
}
