package app.ui.resources;

import app.adapter.Attribute;
import framework.LogTag;

/**
 * Base class for composite values that are not a simple types like a {@link ColorResource},
 * {@link PixelDimension}, and are composed of multiple primitives.
 *
 * The class contains a "key" object built from the class and the values, so that two values of
 * the same class with equal fields are equal.
 */
public abstract class ValueBase implements Attribute {
    /**
     * Equality and hashing rely only on this key. Fields not passed in values are ignored.
     */
    public final LogTag key;
    public final boolean dynamic;

    /**
     * Detects dynamism from direct arguments only. A nested ValueBase already carries its own
     * flag.
     */
    public ValueBase(Object... values) {
        this(ValueBase.hasDynamicArg(values), values);
    }

    /**
     * An explicit flag overrides detection. ResourceColor forces true.
     */
    public ValueBase(boolean dynamic, Object... values) {
        this.key = new LogTag(getClass(), values);
        this.dynamic = dynamic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueBase) {
            ValueBase other = (ValueBase) obj;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * Check if any value in an array of objects is a dynamic ValueBase or depends on a Context.
     */
    private static boolean hasDynamicArg(Object[] values) {
        boolean dynamic = false;
        // Null arguments match neither check and never make a value dynamic.
        for (Object arg : values) {
            if (arg instanceof ValueBase) {
                if (((ValueBase) arg).dynamic) {
                    dynamic = true;
                    break;
                }
            } else if (arg instanceof ContextDependent) {
                dynamic = true;
                break;
            }
        }
        return dynamic;
    }

}
