package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class StepListBuilder extends v_2
        implements h1_2 {

    public StepListBuilder(b0_2 proto) {
        super(proto);
    }

    public final void add(PayloadBuilder value) { // NavigationLocationTask adds Value entries through their builder with add
        if (!this.b.o()) {
            r();
        }
        StepList stepList = (StepList) this.b;
        Value step = (Value) value.u();
        s0 steps = stepList.steps;
        // Copy the list before adding when it is no longer mutable.
        if (!((a2_2) steps).a) {
            stepList.steps = ConstantMaps.copyWithDoubledCapacity(steps);
        }
        stepList.steps.add(step);
    }

}
