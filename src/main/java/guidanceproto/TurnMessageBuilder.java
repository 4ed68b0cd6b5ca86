/*
 * Builder of TurnMessage. TurnMessage.bo(5) creates it with DEFAULT_INSTANCE, which this
 * constructor hands to v_2.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link TurnMessage}. */
public final class TurnMessageBuilder extends v_2 implements h1_2 {
    public TurnMessageBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
