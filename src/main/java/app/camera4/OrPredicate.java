/*
 * Combines two boolean view-model functions with a short-circuit OR over the same model node. mode
 * only changes which layout key is read before evaluation. All four branches compute first(model)
 * || second(model).
 */
package app.camera4;

import app.adapter.ElementKey;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.adapter.ViewModelFunction;
import app.traffic.RoadStretchLayer;

public final class OrPredicate implements ValueFunction {
    public final int mode;
    public final ViewModelFunction first;
    public final ViewModelFunction second;

    /**
     * Both functions must return a non-null Boolean for the nodes they receive, because their
     * results are unboxed.
     */
    public OrPredicate(ViewModelFunction first, ViewModelFunction second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(ModelNode model) {
        int mode = this.mode;
        // z starts true and is cleared only when both results are false.
        boolean z = true;
        Boolean valueOf;
        switch (mode) {
            case 0:
                ElementKey elementKey = TurnCardLayout.ROOT_KEY;
                // The model must be a RoadStretchLayer, and any other ModelNode throws
                // ClassCastException.
                RoadStretchLayer target = (RoadStretchLayer) model;
                ViewModelFunction viewModelFunction = this.first;
                // second is invoked only when first returns false. For example, first false and
                // second true give true, while both false give false.
                if (!((Boolean) viewModelFunction.invoke(target)).booleanValue() && !((Boolean) this.second.invoke(target)).booleanValue()) {
                    z = false;
                }
                valueOf = Boolean.valueOf(z);
                break;
            case 1:
                ElementKey elementKey2 = TurnCardLayout.ROOT_KEY;
                RoadStretchLayer target2 = (RoadStretchLayer) model;
                ViewModelFunction viewModelFunction2 = this.first;
                if (!((Boolean) viewModelFunction2.invoke(target2)).booleanValue() && !((Boolean) this.second.invoke(target2)).booleanValue()) {
                    z = false;
                }
                valueOf = Boolean.valueOf(z);
                break;
            case 2:
                ElementKey elementKey4 = MapLayoutBuilder.spacerSpec;
                RoadStretchLayer target4 = (RoadStretchLayer) model;
                ViewModelFunction viewModelFunction4 = this.first;
                if (!((Boolean) viewModelFunction4.invoke(target4)).booleanValue() && !((Boolean) this.second.invoke(target4)).booleanValue()) {
                    z = false;
                }
                valueOf = Boolean.valueOf(z);
                break;
            // Any mode other than 0, 1 or 2 takes this branch.
            default:
                ElementKey elementKey5 = MapLayoutBuilder.spacerSpec;
                RoadStretchLayer target5 = (RoadStretchLayer) model;
                ViewModelFunction viewModelFunction5 = this.first;
                if (!((Boolean) viewModelFunction5.invoke(target5)).booleanValue() && !((Boolean) this.second.invoke(target5)).booleanValue()) {
                    z = false;
                }
                valueOf = Boolean.valueOf(z);
                break;
        }
        return valueOf;
    }
}
