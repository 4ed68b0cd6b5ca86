/*
 * Builder type that EnvelopeMessage's NEW_BUILDER branch creates around EnvelopeMessage's default
 * instance.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

// -------------------------------------------------------------
// ValueWrapper
// -------------------------------------------------------------
public final class ValueWrapper extends v_2 implements h1_2 {
    /**
     * Passes the parent straight to the v_2 constructor.
     */
    public ValueWrapper(b0_2 parent) {
        super(parent);
    }
}
