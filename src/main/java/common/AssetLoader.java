/*
 * Builder that adds nothing to v_2; it builds whichever message type's default instance its
 * constructor is given.
 */
package common;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of a message of this package. */
public final class AssetLoader extends v_2 implements h1_2 {
    public AssetLoader(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
