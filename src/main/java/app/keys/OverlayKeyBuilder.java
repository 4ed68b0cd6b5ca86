/*
 * Wraps a message in x_2; OverlayKey.bo with type 5 (method 4) makes one around OverlayKey's
 * default instance.
 */
package app.keys;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class OverlayKeyBuilder extends x_2 {
    public OverlayKeyBuilder(b0_2 msg) {
        super(msg);
    }
}
