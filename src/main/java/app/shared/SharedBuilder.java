package app.shared;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of the messages whose default instance it is given. */
public class SharedBuilder extends v_2 implements h1_2 {
    public SharedBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
