/*
 * Selects one of several constant binding results by a fixed index. Thirty shared instances, OP_0
 * to OP_29, carry indexes 0 to 29, and invoke switches on that index without reading the model in
 * any case present. Index 0 yields the shared Unit.INSTANCE, index 4 a Boolean false, and indexes
 * 19 and 20 null; every remaining index raises an AssertionError naming the index.
 * CaptionDescriptor uses OP_5 for its text, OP_6 for its visibility condition and OP_7 alongside
 * its text appearance.
 */
package app.article;

import app.adapter.Unit;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;

/** Further value bindings of the disclaimer dialog, selected by index. */
public final class VisibilityAccessor implements ValueFunction {
    /**
     * Each OP_n is built with index n. Layouts pass these constants rather than building new
     * instances, though the public constructor accepts any index.
     */
    public static final VisibilityAccessor OP_0 = new VisibilityAccessor(0);
    public static final VisibilityAccessor OP_1 = new VisibilityAccessor(1);
    public static final VisibilityAccessor OP_2 = new VisibilityAccessor(2);
    public static final VisibilityAccessor OP_3 = new VisibilityAccessor(3);
    public static final VisibilityAccessor OP_4 = new VisibilityAccessor(4);
    public static final VisibilityAccessor OP_5 = new VisibilityAccessor(5);
    public static final VisibilityAccessor OP_6 = new VisibilityAccessor(6);
    public static final VisibilityAccessor OP_7 = new VisibilityAccessor(7);
    public static final VisibilityAccessor OP_8 = new VisibilityAccessor(8);
    public static final VisibilityAccessor OP_9 = new VisibilityAccessor(9);
    public static final VisibilityAccessor OP_10 = new VisibilityAccessor(10);
    public static final VisibilityAccessor OP_11 = new VisibilityAccessor(11);
    public static final VisibilityAccessor OP_12 = new VisibilityAccessor(12);
    public static final VisibilityAccessor OP_13 = new VisibilityAccessor(13);
    public static final VisibilityAccessor OP_14 = new VisibilityAccessor(14);
    public static final VisibilityAccessor OP_15 = new VisibilityAccessor(15);
    public static final VisibilityAccessor OP_16 = new VisibilityAccessor(16);
    public static final VisibilityAccessor OP_17 = new VisibilityAccessor(17);
    public static final VisibilityAccessor OP_18 = new VisibilityAccessor(18);
    public static final VisibilityAccessor OP_19 = new VisibilityAccessor(19);
    public static final VisibilityAccessor OP_20 = new VisibilityAccessor(20);
    public static final VisibilityAccessor OP_21 = new VisibilityAccessor(21);
    public static final VisibilityAccessor OP_22 = new VisibilityAccessor(22);
    public static final VisibilityAccessor OP_23 = new VisibilityAccessor(23);
    public static final VisibilityAccessor OP_24 = new VisibilityAccessor(24);
    public static final VisibilityAccessor OP_25 = new VisibilityAccessor(25);
    public static final VisibilityAccessor OP_26 = new VisibilityAccessor(26);
    public static final VisibilityAccessor OP_27 = new VisibilityAccessor(27);
    public static final VisibilityAccessor OP_28 = new VisibilityAccessor(28);
    public static final VisibilityAccessor OP_29 = new VisibilityAccessor(29);
    /**
     * The only state, fixed at construction; it alone decides which branch of invoke runs.
     */
    public final int index;

    public VisibilityAccessor(int index) {
        this.index = index;
    }

    /**
     * Unit.INSTANCE is read up front but returned only for index 0. For index 4 a new Boolean
     * object is created on each call, so callers comparing results must use equals, not identity.
     */
    @Override
    public final Object invoke(ModelNode model) {
        Unit unit = Unit.INSTANCE;
        // Cases 0, 4, 19 and 20 are explicit here; every other index waits in VisibilityAccessorKinds.
        switch (index) {
            case 0:
                return unit;
            case 4:
                return new Boolean(false);
            // Indexes 19 and 20 give the same null result as ModelAccessor's indexes 2 and 3.
            case 19:
                return null;
            case 20:
                return null;
            // Indexes 1 to 3, 5 to 18, 21 to 28 and the rest (29 and above: the header padding after the switch)
            // moved, same lines, to VisibilityAccessorKinds (out of the build): they read
            // ReportProblemModel, MapOverlayManager, HeaderModel/HeaderLayout, ConstantValue and VeTypes, which are not in the build.
            default:
                throw new AssertionError("VisibilityAccessor index " + index + " waits in VisibilityAccessorKinds");
        }
    }
}
