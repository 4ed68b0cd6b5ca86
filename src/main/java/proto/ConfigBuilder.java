package proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of app.proto4.Config (the route data of a navigation state). */
public final class ConfigBuilder extends v_2 implements h1_2 {
    public ConfigBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
