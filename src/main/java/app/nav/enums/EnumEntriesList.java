/*
 * Presents an enum's constants array as a List. contains, indexOf and lastIndexOf find an entry in
 * constant time: they use its ordinal as the array index and check identity there instead of
 * scanning. Serialization never writes the array. writeReplace substitutes an
 * EnumEntriesSerialized that rebuilds a list from the enum class, and readObject rejects any
 * stream that tries to read this class directly.
 */
package app.nav.enums;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;

import app.collections.AbstractListBase;

import app.entries.EnumEntries;

import unnamed.RuntimeUtils;

public final class EnumEntriesList extends AbstractListBase implements Serializable, List, EnumEntries {
    /**
     * The lookups assume entries[i].ordinal() equals i. An entry stored anywhere else is reported
     * as absent by contains, indexOf and lastIndexOf, even though get can still return it.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    // Instances are only deserialized through EnumEntriesSerialized.
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum entry = (Enum) element;
            int ordinal = entry.ordinal();
            Enum[] enumArr = this.entries;
            if (ordinal >= 0 && ordinal < enumArr.length) {
                // The identity test rejects a constant from a different enum that happens to share
                // the ordinal. For example, ordinal 2 of another enum type finds this list's third
                // entry and returns false.
                return enumArr[ordinal] == entry;
            }
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index < 0 || index >= length) {
            // Negative indices fail here too, and the message carries both the requested index and
            // the list size.
            throw new IndexOutOfBoundsException(RuntimeUtils.concatIntPair(index, length, "index: ", ", size: "));
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum) {
            Enum entry = (Enum) element;
            int ordinal = entry.ordinal();
            Enum[] enumArr = this.entries;
            if (ordinal >= 0 && ordinal < enumArr.length) {
                if (enumArr[ordinal] == entry) {
                    return ordinal;
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Enum) {
            Enum entry = (Enum) element;
            int ordinal = entry.ordinal();
            Enum[] enumArr = this.entries;
            if (ordinal >= 0 && ordinal < enumArr.length) {
                // Only the single slot at the ordinal is ever examined, so the answer is always
                // the same as indexOf's.
                if (enumArr[ordinal] == entry) {
                    return ordinal;
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }
}
