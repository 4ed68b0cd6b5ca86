/*
 * Builder type extending x_2 that SettingsMessage's NEW_BUILDER branch creates.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

// -------------------------------------------------------------
// WrappedMessage
// -------------------------------------------------------------
public final class WrappedMessage extends x_2 {
    /**
     * Forwards the parent unchanged to x_2.
     */
    public WrappedMessage(b0_2 parent) {
        super(parent);
    }
}
