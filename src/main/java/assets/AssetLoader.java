/*
 * Extends v_2 and implements h1_2 without adding members; constructing one only forwards the given
 * b0_2 default instance to v_2.
 */
package assets;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The builder of navigation.proto.NavigationMessage. */
public final class AssetLoader extends v_2 implements h1_2 {
    public AssetLoader(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
