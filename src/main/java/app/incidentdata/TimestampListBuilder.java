/*
 * Appends timestamps to the TimestampList held in the inherited field b. The constructor hands the
 * default instance to the superclass.
 */
package app.incidentdata;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link TimestampList}. */
public final class TimestampListBuilder extends v_2 implements h1_2 {

    public TimestampListBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Appends the given timestamps, Longs in epoch milliseconds. */
    public final void addAllTimestamps(Iterable timestamps) {
        if (!this.b.o()) {
            r();
        }
        TimestampList list = (TimestampList) this.b;
        // When flag a is false, the field is replaced by the result of H, and that replacement is
        // the list the append below writes into.
        if (!((a2_2) list.timestamps).a) {
            list.timestamps = b0_2.H(list.timestamps);
        }
        v_2.l(timestamps, list.timestamps);
    }
}
