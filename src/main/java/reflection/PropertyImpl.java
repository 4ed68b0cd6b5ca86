package reflection;

import java.lang.reflect.Field;

import lazy.LazyValue;
import reflect.PropertyRef;

/** The reflection implementation of a property reference, with its backing Java field. */
public class PropertyImpl implements PropertyRef {
    /** Resolves to the backing java.lang.reflect.Field (null when there is none). */
    public final LazyValue javaField;

    public PropertyImpl(Field field) {
        this.javaField = new LazyValue(() -> field);
    }
}
