/*
 * Wraps a given b0_2 message in a v_2 builder, adding nothing beyond the superclass constructor
 * and the h1_2 interface.
 */
package app.navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class LandmarkBuilder extends v_2 implements h1_2 {
    public LandmarkBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
