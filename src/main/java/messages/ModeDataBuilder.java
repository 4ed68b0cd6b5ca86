/*
 * Builder for ModeData that adds nothing: its only constructor passes the given message on to v_2,
 * which provides its state and methods.
 */
package messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link messages.ModeData}. */
public final class ModeDataBuilder extends v_2 implements h1_2 {
    public ModeDataBuilder(b0_2 message) {
        super(message);
    }
}
