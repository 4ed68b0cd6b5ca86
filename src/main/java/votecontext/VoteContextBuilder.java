/*
 * Builder for VoteContext, made by VoteContext's bo with DEFAULT_INSTANCE, which the constructor
 * passes unchanged to the v_2 base.
 */
package votecontext;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link VoteContext}. */
public final class VoteContextBuilder extends v_2 implements h1_2 {
    public VoteContextBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
