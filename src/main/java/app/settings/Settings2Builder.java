/*
 * Builder class whose single constructor does nothing but pass the given default instance on to
 * the v_2 constructor.
 */
package app.settings;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link Settings2}. */
public final class Settings2Builder extends v_2 implements h1_2 {
    public Settings2Builder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
