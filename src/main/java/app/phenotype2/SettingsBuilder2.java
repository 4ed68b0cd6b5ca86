/*
 * Builder returned by Settings2.bo for methodToInvoke 5; it adds no members, so all its behavior
 * comes from v_2.
 */
package app.phenotype2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The final builder for {@link Settings2}.
 */
public final class SettingsBuilder2 extends v_2 implements h1_2 {

    /**
     * Settings2 passes DEFAULT_INSTANCE here.
     */
    public SettingsBuilder2(b0_2 paramGeneratedMessage) {
        super(paramGeneratedMessage);
    }
}
