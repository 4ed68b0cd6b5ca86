package app.ui.resources;

/**
 * A composite value built from an array of arguments: two values of the same class with equal
 * arguments are equal and hash alike (see {@link ValueBase}).
 */
public abstract class ArrayValue extends ValueBase {
    public ArrayValue(Object[] array) {
        super(array);
    }
}
