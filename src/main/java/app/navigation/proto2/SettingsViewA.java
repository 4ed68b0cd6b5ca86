/*
 * Passes the given b0_2 message straight to the v_2 constructor; DisplayMode's bo creates one
 * around its default instance.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class SettingsViewA extends v_2 implements h1_2 {

    public SettingsViewA(
            b0_2 genericMessage) {

        super(genericMessage);
    }
}
