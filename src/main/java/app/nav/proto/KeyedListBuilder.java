/*
 * Appends int values to the two list fields of the MapRequestMessage held in b. Each method first
 * calls r when b.o() is false. It then swaps in b0_2.G's result for the list when the a2_2 flag a
 * is false, and finally appends through c0_2.r.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class KeyedListBuilder extends v_2 implements h1_2 {
    public KeyedListBuilder(b0_2 lite) {
        super(lite);
    }

    /**
     * Despite the method's name, this appends to waypointsB. Casting b to MapRequestMessage throws
     * ClassCastException if the builder holds another message type.
     */
    public final void addToFirstList(int value) {
        if (!this.b.o()) {
            super.r();
        }
        // b is read again after the possible r call, so the append lands on whatever object b
        // holds at this point.
        MapRequestMessage message = (MapRequestMessage) this.b;
        j0_2 list = message.waypointsB;
        // Replace a shared immutable list with a mutable copy before adding.
        if (!((a2_2) list).a) {
            message.waypointsB = b0_2.G(list);
        }
        c0_2 intArrayList = (c0_2) message.waypointsB;
        intArrayList.r(value);
    }

    /**
     * Despite the method's name, this appends to waypointsA, following the same steps as
     * addToFirstList.
     */
    public final void addToSecondList(int value) {
        if (!this.b.o()) {
            super.r();
        }
        MapRequestMessage message = (MapRequestMessage) this.b;
        j0_2 list = message.waypointsA;
        // Replace a shared immutable list with a mutable copy before adding.
        if (!((a2_2) list).a) {
            message.waypointsA = b0_2.G(list);
        }
        c0_2 intArrayList = (c0_2) message.waypointsA;
        intArrayList.r(value);
    }
}
