/*
 * Pairs a non-null enum key with a BiConsumer. Equality and hashing look at the key alone, so two
 * instances with the same key but different setters are equal, and a HashSet keeps only one of
 * them.
 */
package app.navigation3;

import java.util.Objects;
import java.util.function.BiConsumer;

import unnamed.RuntimeUtils;

public final class EnumSetter {
    public final Object key;
    public final BiConsumer setter;

    public EnumSetter(Enum key, BiConsumer biConsumer) {
        Objects.requireNonNull(key);
        this.key = key;
        this.setter = biConsumer;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EnumSetter)) {
            return false;
        }
        EnumSetter enumSetter = (EnumSetter) obj;
        return this.key.equals(enumSetter.key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * Renders as {key, setter}. The capacity adds 3 for the opening brace and the separator, and 1
     * for the closing brace.
     */
    public final String toString() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String setterText = this.setter.toString();
        StringBuilder sb = new StringBuilder(keyText.length() + 3 + setterText.length() + 1);
        RuntimeUtils.appendStrings(sb, "{", keyText, ", ", setterText);
        sb.append("}");
        return sb.toString();
    }
}
