/*
 * SynthesizedText.bo creates this around its default instance, and the constructor only passes
 * that message up to v_2.
 */
package navmessages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link SynthesizedText}. */
public final class SynthesizedTextBuilder extends v_2 implements h1_2 {
    public SynthesizedTextBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
