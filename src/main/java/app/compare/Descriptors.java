package app.compare;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the parts of a metadata map. Kind 1 orders values: values of one class by their natural
 * order, values of different classes by class name. Kind 2 orders entries (or bare keys) by key.
 */
public final class Descriptors implements Comparator<Object> {
    public static final int KEY_ORDER = 2;

    public final int kind;

    public Descriptors(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object first, Object second) {
        if (kind == KEY_ORDER) {
            return keyOf(first).compareTo(keyOf(second));
        }
        if (first.getClass() != second.getClass()) {
            return first.getClass().getName().compareTo(second.getClass().getName());
        }
        if (first instanceof Comparable) {
            return ((Comparable) first).compareTo(second);
        }
        return String.valueOf(first).compareTo(String.valueOf(second));
    }

    private static String keyOf(Object entryOrKey) {
        return entryOrKey instanceof Map.Entry ? (String) ((Map.Entry<?, ?>) entryOrKey).getKey() : (String) entryOrKey;
    }
}
