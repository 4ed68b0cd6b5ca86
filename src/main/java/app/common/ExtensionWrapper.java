package app.common;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Builder of the generated messages that have no builder of their own; it edits a copy of the
 * message whose default instance it is given.
 */
public final class ExtensionWrapper extends v_2 implements h1_2 {
    public ExtensionWrapper(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
