/*
 * Builder for SoundCueList, created by its bo for method 5; its only member is a constructor
 * forwarding to v_2.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link app.proto3.SoundCueList}. */
public final class SoundCueListBuilder extends v_2 implements h1_2 {
    public SoundCueListBuilder(b0_2 message) {
        super(message);
    }
}
