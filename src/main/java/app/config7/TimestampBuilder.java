/*
 * Builder whose one setter adds a long to the items list of the ListMessage it holds, first
 * swapping that list for a copy from b0_2.H when needed.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class TimestampBuilder extends v_2 implements h1_2 {
    public final void setTimestampMillis(long value) {
        // Whenever this.b.o() is false, r() runs before the message is cast and written.
        if (!this.b.o()) {
            r();
        }
        // The cast throws a ClassCastException when the held message is not a ListMessage. The
        // value is then added through p on the b1_2 view of items.
        ListMessage message = (ListMessage) this.b;
        // Copy the list before the first write while it is still immutable.
        m0_2 longList = message.items;
        if (!((a2_2) longList).a) {
            message.items = b0_2.H(longList);
        }
        ((b1_2) message.items).p(value);
    }

    public TimestampBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
