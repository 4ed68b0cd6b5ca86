/*
 * Builder type that TimingMessage's NEW_BUILDER branch creates around TimingMessage's default
 * instance.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

// -------------------------------------------------------------
// RequestWrapper
// -------------------------------------------------------------
public final class RequestWrapper extends v_2 implements h1_2 {
    /**
     * Passes the parent straight to the v_2 constructor.
     */
    public RequestWrapper(b0_2 parent) {
        super(parent);
    }
}
