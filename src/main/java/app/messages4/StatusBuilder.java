/*
 * Builder with no members of its own; its only code passes the supplied message to v_2's
 * constructor.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class StatusBuilder extends v_2
        implements h1_2 {
    public StatusBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
