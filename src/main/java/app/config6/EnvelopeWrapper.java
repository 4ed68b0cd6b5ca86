/*
 * Builder type that EnvelopeMessage does not use; RecordMessage's NEW_BUILDER branch creates it
 * around RecordMessage's default instance.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

// -------------------------------------------------------------
// EnvelopeWrapper
// -------------------------------------------------------------
public final class EnvelopeWrapper extends v_2 implements h1_2 {
    /**
     * Forwards the parent unchanged to the v_2 constructor.
     */
    public EnvelopeWrapper(b0_2 parent) {
        super(parent);
    }
}
