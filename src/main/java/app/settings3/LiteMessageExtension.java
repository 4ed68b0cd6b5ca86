/*
 * A subclass of x_2 whose constructor only forwards its argument; StatusMessage.bo returns one for
 * n = 5.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class LiteMessageExtension extends x_2 {
    public LiteMessageExtension(final b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
