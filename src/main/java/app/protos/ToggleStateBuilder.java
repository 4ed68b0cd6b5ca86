/*
 * Builder type that forwards the given default instance to v_2; NoFieldsMessage, ConfigEnvelope
 * and SyncState all return it from bo code 5.
 */
package app.protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Общий builder для NoFieldsMessage, SyncState и ConfigEnvelope
 */
public final class ToggleStateBuilder extends v_2 implements h1_2 {
    public ToggleStateBuilder(final b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
