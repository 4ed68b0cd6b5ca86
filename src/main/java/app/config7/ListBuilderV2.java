package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ListBuilderV2 extends v_2
        implements h1_2 {
    public ListBuilderV2(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
