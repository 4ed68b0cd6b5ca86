/*
 * A dimension computed at resolve time by combining left with right, either arithmetically or by a
 * scale factor. Equality and hashing come from the args array handed to DimensionBase, not from
 * the fields stored here.
 */
package app.ui.resources;

import android.content.Context;

// Operation 0 subtracts, 1 adds, any other scales by a Float factor
public final class ArithmeticDimension extends DimensionBase {
    public final ContextualDimension left;
    /**
     * Holds a ContextualDimension for operations 0 and 1 and a Float otherwise; resolveFloat casts
     * it, so storing the wrong kind fails there.
     */
    public final Object right;
    public final int operation;

    public ArithmeticDimension(Object[] args, ContextualDimension base, Object multiplier, int operation) {
        super(args);
        this.operation = operation;
        this.left = base;
        this.right = multiplier;
    }

    /**
     * Shortcut for addition that records both operands as args.
     */
    public ArithmeticDimension(ContextualDimension leftDim, ContextualDimension rightDim) {
        super(new Object[]{leftDim, rightDim});
        this.operation = 1;
        this.left = leftDim;
        this.right = rightDim;
    }

    @Override public final float resolveFloat(Context context) {
        switch(operation) {
            case 0:
                return this.left.resolveFloat(context) - ((ContextualDimension) this.right).resolveFloat(context);

            case 1:
                ContextualDimension rightDim = (ContextualDimension) this.right;
                return this.left.resolveFloat(context) + rightDim.resolveFloat(context);

            default:
                ContextualDimension left = this.left;
                // A null left dimension resolves to 0 when scaling; the add and subtract branches
                // have no such check. Example: left 10 px with factor 1.5f gives 15.
                float leftResolved = 0.0F;

                if (left != null) {
                    leftResolved = left.resolveFloat(context) * (Float) this.right;
                }

                return leftResolved;
        }
    }
}
