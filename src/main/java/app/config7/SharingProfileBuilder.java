/*
 * Builder type over the v_2 base class; its only code passes the wrapped message on to the
 * superclass constructor.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class SharingProfileBuilder
        extends v_2
        implements h1_2 {

    public SharingProfileBuilder(b0_2 msg) {
        super(msg);
    }
}
