/*
 * Builder class whose single constructor passes the given default instance unchanged to the v_2
 * constructor.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The builder of {@link LevelIndex}. */
public final class LevelIndexBuilder extends v_2 implements h1_2 {
    public LevelIndexBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
