/*
 * Builder for ThresholdMessage whose setThreshold passes a value to r on the message's color list,
 * after first calling r() when this.b.o() returns false.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ThresholdBuilder extends x_2 {

    public final void setThreshold(int value) {
        if (!this.b.o()) {
            r();
        }
        // this.b must be a ThresholdMessage, and its color must be both an a2_2 and a c0_2, or the
        // casts throw ClassCastException.
        ThresholdMessage messageType = (ThresholdMessage) this.b;
        j0_2 protoList = messageType.color;
        // Copy the list first if it is not mutable.
        if (!((a2_2) protoList).a) {
            messageType.color = b0_2.G(protoList);
        }
        ((c0_2) messageType.color).r(value);
    }

    public ThresholdBuilder(b0_2 instance) {
        super(instance);
    }
}
