/*
 * A final v_2 subclass like SettingsBuilder2, with only a constructor that hands the given message
 * to super.
 */
package app.phenotype2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class SettingsBuilderLite extends v_2 implements h1_2 {

    public SettingsBuilderLite(b0_2 paramGeneratedMessage) {
        super(paramGeneratedMessage);
    }
}
