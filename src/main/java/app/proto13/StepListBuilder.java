/*
 * Builder that casts this.b to Region and edits its steps list. It either removes the first step
 * or replaces the step at an index with the RouteStep5 that a RouteStep5.Builder produces through
 * u().
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class StepListBuilder extends v_2 implements h1_2 {
    public final void removeFirst() {
        // When this.b.o() is false, r() runs first and this.b is read again afterwards, so the
        // edit goes to whatever this.b holds after r(). A this.b that is not a Region throws
        // ClassCastException.
        if (this.b.o()) {
        	Region generatedMessageLite = (Region) this.b;
            generatedMessageLite.ensureStepsIsMutable();
            generatedMessageLite.steps.remove(0);
            return;
        }
        r();
        Region generatedMessageLite2 = (Region) this.b;
        generatedMessageLite2.ensureStepsIsMutable();
        generatedMessageLite2.steps.remove(0);
    }

    public final void setElement(int i, RouteStep5.Builder builder) {
        if (this.b.o()) {
        	Region generatedMessageLite = (Region) this.b;
            RouteStep5 generatedMessageLite2 = (RouteStep5) builder.u();
            generatedMessageLite.ensureStepsIsMutable();
            generatedMessageLite.steps.set(i, generatedMessageLite2);
            return;
        }
        r();
        Region generatedMessageLite3 = (Region) this.b;
        RouteStep5 generatedMessageLite4 = (RouteStep5) builder.u();
        generatedMessageLite3.ensureStepsIsMutable();
        generatedMessageLite3.steps.set(i, generatedMessageLite4);
    }

    public StepListBuilder(b0_2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
