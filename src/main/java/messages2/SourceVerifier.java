/*
 * Accepts a number only when RoadSource.forNumber maps it to a constant, so 97 passes and 101
 * fails; RoadInfo passes the single INSTANCE to q1_2.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class SourceVerifier implements h0_2 {
    public static final SourceVerifier INSTANCE;

    public SourceVerifier() {

    }

    @Override
    public final boolean a(int number) {
        return RoadSource.forNumber(number) != null;
    }
    static {
        SourceVerifier verifier = new SourceVerifier();
        INSTANCE = verifier;
    }
}
