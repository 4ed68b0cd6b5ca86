/*
 * Builds StringPair messages; its only member is a constructor that passes the given default
 * instance to the v_2 base.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link StringPair}. */
public final class StringPairBuilder extends v_2 implements h1_2 {
    public StringPairBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
