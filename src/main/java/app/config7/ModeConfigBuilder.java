/*
 * Builder that SessionConfig.bo returns for code 5. Its one setter writes a mode value into the
 * held SessionConfig's primaryChannel, first swapping the list for a copy created by b0_2.G when
 * needed.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ModeConfigBuilder extends x_2 {
    public final void setMode(int mode) {
        // When this.b.o() is false, r() runs first, before the cast and the write.
        if (!this.b.o()) {
            r();
        }
        // The cast throws a ClassCastException if the builder holds a message other than a
        // SessionConfig.
        SessionConfig message = (SessionConfig) this.b;

        int i = mode;
        // A mode of 0 is rejected with throw null, a NullPointerException, before the list is
        // touched.
        if (i == 0) {
            throw null;
        }
        // Copy the list before the first write while it is still immutable.
        j0_2 modeList = message.primaryChannel;
        if (!((a2_2) modeList).a) {
            message.primaryChannel = b0_2.G(modeList);
        }
        j0_2 updatedList = message.primaryChannel;
        if (i == 0) {
            throw null;
        }
        ((c0_2) updatedList).r(i);
    }

    public ModeConfigBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
