package gmm;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of the directions response messages ({@link TactileMessage} and its routes and legs). */
public final class TactileMessageBuilder extends v_2 implements h1_2 {
    public TactileMessageBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
