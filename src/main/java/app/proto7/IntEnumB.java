/*
 * Uses the same scheme as IntEnum for another set of constants. It wraps an int whose equality and
 * hash use only the number, and its toString returns the name of the public static final IntEnumB
 * field holding that number. Those fields are collected from IntEnumConstants and the other
 * implemented interfaces on first use.
 */
package app.proto7;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Objects;

public final class IntEnumB implements Serializable
        , IntEnumConstants
        ,  FeatureFlags
        , ExperimentFlags
        ,  Numbered
{
    public final int number;

    public IntEnumB(int number) {
        this.number = number;
    }

    @Override
    public final int number() {
        return number;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by number only, so new IntEnumB(9814) equals Ux and hashes the same, 9814 *
        // 31 = 304234.
        return (o instanceof IntEnumB) && this.number == ((IntEnumB)o).number;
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
        // The scan happens once under the valuesByNumber lock; later calls skip it because
        // initialized stays true.
        synchronized (valuesByNumber) {
            if (!initialized) {
                for (var field : IntEnumB.class.getFields()) {
                    boolean static_ = Modifier.isStatic(field.getModifiers());
                    boolean final_ = Modifier.isFinal(field.getModifiers());
                    boolean public_ = Modifier.isPublic(field.getModifiers());
                    boolean type = IntEnumB.class.equals(field.getType());
                    if (static_ && final_ && public_ && type) {
                        try {
                            var enumValue = (IntEnumB) field.get(null);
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
        // For example, new IntEnumB(12216).toString() returns Xx. A number that no constant holds
        // leaves field null, and the next line throws a NullPointerException.
        var field = (Field) fieldsByValue.get(this);
        Objects.requireNonNull(field);
        return field.getName();
    }

}
