/*
 * Builds GuidanceAlert messages and appends to their repeated headline and description lists. Each
 * append first calls r() when the message's o() check is false. It then swaps a list whose a flag
 * is false for the copy from ConstantMaps.copyWithDoubledCapacity, and finally passes the values
 * and that list to v_2.l.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

/** Builder of {@link GuidanceAlert}. */
public final class GuidanceAlertBuilder extends v_2 implements h1_2 {
    public GuidanceAlertBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Appends localized headline texts. */
    public final void addAllHeadlines(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        // The message is read from this.b only after the r() step, so it is the one that step
        // leaves in place.
        GuidanceAlert alert = (GuidanceAlert) this.b;
        // An immutable list is replaced by a mutable copy before it is changed.
        if (!((a2_2) alert.headlines).a) {
            alert.headlines = ConstantMaps.copyWithDoubledCapacity(alert.headlines);
        }
        v_2.l(values, alert.headlines);
    }

    /** Appends localized description texts. */
    public final void addAllDescriptions(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        GuidanceAlert alert = (GuidanceAlert) this.b;
        // Descriptions get the same replace-then-append steps as headlines. The copy is stored
        // back on the message before appending, so the values land in the list the message holds.
        if (!((a2_2) alert.descriptions).a) {
            alert.descriptions = ConstantMaps.copyWithDoubledCapacity(alert.descriptions);
        }
        v_2.l(values, alert.descriptions);
    }
}
