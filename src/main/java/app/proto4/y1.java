package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

/** Builder of a point in time ({@link z1_2}). */
public final class y1 extends com.google.android.libraries.navigation.internal.akp.v_2 implements h1_2 {
    public y1(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the seconds since the epoch. */
    public final y1 b(long seconds) {
        if (!this.b.o()) {
            r();
        }
        ((z1_2) this.b).a = seconds;
        return this;
    }

    /** Sets the nanoseconds within the second. */
    public final y1 c(int nanos) {
        if (!this.b.o()) {
            r();
        }
        ((z1_2) this.b).b = nanos;
        return this;
    }
}
