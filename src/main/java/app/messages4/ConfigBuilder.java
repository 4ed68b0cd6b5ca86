/*
 * Wraps a given b0_2 message by passing it straight to the x_2 superclass constructor.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ConfigBuilder extends x_2 {
    public ConfigBuilder(b0_2 message) {
        super(message);
    }
}
