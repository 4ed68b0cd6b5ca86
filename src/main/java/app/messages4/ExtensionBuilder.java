/*
 * Builder that only passes the given message to the x_2 constructor and adds no methods of its
 * own.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final  class ExtensionBuilder extends x_2 {

    public ExtensionBuilder( b0_2 proto) {
        super(proto);
    }
}
