/*
 * NodeBuilder edits a PathProto through two append methods. addValue adds an int to points, and
 * addLabel adds one to extraPoints. Each replaces its list through b0_2.G when the list's a2_2
 * flag a is false.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class NodeBuilder extends v_2 implements h1_2 {

    public NodeBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Calls r() when b.o() is false before touching b. The append goes through the c0_2 view of
     * points, which is read again after any replacement.
     */
    public final void addValue(int value) {
        if (!b.o()) {
            r();
        }
        PathProto message = (PathProto) b;
        j0_2 points = message.points;
        // Copy the list before appending when it is not mutable.
        if (!((a2_2) points).a) {
            message.points = b0_2.G(points);
        }
        ((c0_2) message.points).r(value);
    }

    /**
     * Same steps as addValue but on extraPoints, so the two lists grow independently.
     */
    public final void addLabel(int value) {
        if (!b.o()) {
            r();
        }
        PathProto message = (PathProto) b;
        j0_2 extraPoints = message.extraPoints;
        // Copy the list before appending when it is not mutable.
        if (!((a2_2) extraPoints).a) {
            message.extraPoints = b0_2.G(extraPoints);
        }
        ((c0_2) message.extraPoints).r(value);
    }
}
