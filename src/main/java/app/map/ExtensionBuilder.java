/*
 * Builder with no state or methods of its own: the constructor only passes the given default
 * instance to the x_2 base.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

/** Builder of a message of this package. */
public final class ExtensionBuilder extends x_2 implements h1_2 {
    public ExtensionBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
