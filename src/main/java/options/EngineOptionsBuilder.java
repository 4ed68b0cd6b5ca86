/*
 * Builds EngineOptions messages; EngineOptions.bo hands out one started from its default instance,
 * and the constructor passes that message on to v_2.
 */
package options;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The builder of {@link EngineOptions}. */
public final class EngineOptionsBuilder extends v_2 implements h1_2 {
    public EngineOptionsBuilder(b0_2 message) {
        super(message);
    }
}
