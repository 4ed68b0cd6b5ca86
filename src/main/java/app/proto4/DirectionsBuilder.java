/*
 * DirectionsBuilder passes its message straight to the v_2 constructor; Directions.bo builds one
 * around Directions.DEFAULT_INSTANCE for request code 5.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class DirectionsBuilder extends v_2 implements h1_2 {
    public DirectionsBuilder(b0_2 arg) {
        super(arg);
    }
}
