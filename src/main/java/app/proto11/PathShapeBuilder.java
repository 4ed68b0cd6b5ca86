/*
 * PathShape.bo(5) creates one on PathShape's default instance; the constructor only forwards that
 * message to the superclass and adds nothing.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link app.proto11.PathShape}. */
public final class PathShapeBuilder extends v_2 implements h1_2 {
    public PathShapeBuilder(b0_2 message) {
        super(message);
    }
}
