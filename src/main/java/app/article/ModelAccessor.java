/*
 * Maps a fixed integer index to a value function for layout bindings. Thirty shared instances,
 * OP_0 to OP_29, carry indexes 0 to 29, and invoke chooses its result by switching on that index
 * rather than through subclasses. No case present reads the model. Indexes 2 and 3 yield null, and
 * every other index raises an AssertionError whose message names the index.
 */
package app.article;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

/** Value bindings of the disclaimer dialog, selected by index. */
public final class ModelAccessor implements ValueFunction {
    /**
     * Each OP_n holds index n, so a layout can refer to a binding by its constant;
     * TextStyleDescriptor, for example, pairs OP_22 with the base typography.
     */
    public static final ModelAccessor OP_0 = new ModelAccessor(0);
    public static final ModelAccessor OP_1 = new ModelAccessor(1);
    public static final ModelAccessor OP_2 = new ModelAccessor(2);
    public static final ModelAccessor OP_3 = new ModelAccessor(3);
    public static final ModelAccessor OP_4 = new ModelAccessor(4);
    public static final ModelAccessor OP_5 = new ModelAccessor(5);
    public static final ModelAccessor OP_6 = new ModelAccessor(6);
    public static final ModelAccessor OP_7 = new ModelAccessor(7);
    public static final ModelAccessor OP_8 = new ModelAccessor(8);
    public static final ModelAccessor OP_9 = new ModelAccessor(9);
    public static final ModelAccessor OP_10 = new ModelAccessor(10);
    public static final ModelAccessor OP_11 = new ModelAccessor(11);
    public static final ModelAccessor OP_12 = new ModelAccessor(12);
    public static final ModelAccessor OP_13 = new ModelAccessor(13);
    public static final ModelAccessor OP_14 = new ModelAccessor(14);
    public static final ModelAccessor OP_15 = new ModelAccessor(15);
    public static final ModelAccessor OP_16 = new ModelAccessor(16);
    public static final ModelAccessor OP_17 = new ModelAccessor(17);
    public static final ModelAccessor OP_18 = new ModelAccessor(18);
    public static final ModelAccessor OP_19 = new ModelAccessor(19);
    public static final ModelAccessor OP_20 = new ModelAccessor(20);
    public static final ModelAccessor OP_21 = new ModelAccessor(21);
    public static final ModelAccessor OP_22 = new ModelAccessor(22);
    public static final ModelAccessor OP_23 = new ModelAccessor(23);
    public static final ModelAccessor OP_24 = new ModelAccessor(24);
    public static final ModelAccessor OP_25 = new ModelAccessor(25);
    public static final ModelAccessor OP_26 = new ModelAccessor(26);
    public static final ModelAccessor OP_27 = new ModelAccessor(27);
    public static final ModelAccessor OP_28 = new ModelAccessor(28);
    public static final ModelAccessor OP_29 = new ModelAccessor(29);
    /**
     * Fixed at construction, and the only input to the switch in invoke, so two instances with the
     * same index behave the same.
     */
    public final int index;

    /**
     * The constructor is public, so indexes beyond 29 can be built; those reach the default
     * branch.
     */
    public ModelAccessor(int index) {
        this.index = index;
    }

    /**
     * Returns null for indexes 2 and 3 whatever model is passed, including a null model.
     */
    @Override
    public final Object invoke(ModelNode model) {
        // Indices 2 and 3 have their cases here; every other index waits in ModelAccessorKinds.
        switch (index) {
            case 2:
                return null;
            case 3:
                return null;
            // Indices 0, 1, 4 to 28 and the default (29 and above) moved, same lines, to ModelAccessorKinds (out of the
            // build): they read ReportProblemModel (out), ReportProblemViewModel.detail,
            // vetypes.VeTypes, ue3.Ue3Contexts and ArticleLayout, which are not in the build.
            default:
                throw new AssertionError("ModelAccessor index " + index + " waits in ModelAccessorKinds");
        }
    }
}
