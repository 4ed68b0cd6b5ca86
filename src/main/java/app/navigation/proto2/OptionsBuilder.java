/*
 * Builder that NavigationOptions.bo returns for method 5; its constructor passes the given message
 * straight to v_2.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class OptionsBuilder extends v_2 implements h1_2 {
    public OptionsBuilder(b0_2 message) {
        super(message);
    }
}
