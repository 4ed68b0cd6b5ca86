/*
 * Wraps an int as a constant whose equality and hash use only the number. Its toString returns the
 * name of the public static final IntEnum field holding that number, such as Sx or Tx from the
 * implemented interfaces. The lookup table is filled once, lazily, under a lock.
 */
package app.proto7;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Objects;

public final class IntEnum implements Serializable, EnumConstantsSetA, EnumConstantsSetB, Sized {
    public final int number;

    public IntEnum(int number) {
        this.number = number;
    }

    @Override
    public final int size() {
        return number;
    }

    @Override
    public final boolean equals(Object o) {
        int val;
        // Any two instances with the same number are equal, so new IntEnum(19766) equals Sx.
        return (o instanceof IntEnum) && this.number == (val = ((IntEnum) o).number);
    }

    @Override
    public final int hashCode() {
        return this.number * 31;
    }

    public static boolean initialized = false;

    public static final HashMap valuesByNumber = new HashMap<>();

    public static final HashMap fieldsByValue = new HashMap<>();

    @Override
    public final String toString() {
        // Class.getFields includes the constants inherited from the interfaces. The fill runs
        // once, guarded by initialized and by the lock on valuesByNumber.
        synchronized (valuesByNumber) {
            if (!initialized) {
                for (var field : IntEnum.class.getFields()) {
                    boolean static_ = Modifier.isStatic(field.getModifiers());
                    boolean final_ = Modifier.isFinal(field.getModifiers());
                    boolean public_ = Modifier.isPublic(field.getModifiers());
                    boolean type = IntEnum.class.equals(field.getType());
                    if (static_ && final_ && public_ && type) {
                        try {
                            var enumValue = (IntEnum) field.get(null);
                            valuesByNumber.put(enumValue.number, enumValue);
                            fieldsByValue.put(enumValue, field);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                initialized = true;
            }
        }
        var field = (Field) fieldsByValue.get(this);
        // A number that no constant carries leaves field null, and this call then throws a
        // NullPointerException.
        Objects.requireNonNull(field);
        return field.getName();
    }
}
