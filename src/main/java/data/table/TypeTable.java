/*
 * Builds a NavigationHelpers array from NavUtils' index mapping in two passes: the first sizes the
 * array from the largest mapped value, and the second fills only the listed slots and leaves the
 * rest null. The static block runs the constructor once when the class initializes.
 */
package data.table;

import app.navigation.support.NavUtils;
import app.shape.NavigationHelpers;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

/**
 * Table indexed by identifier; only the identifiers listed in the constructor get a
 * {@link NavigationHelpers} entry.
 */
public final class TypeTable {
    public static final int ZERO = 0;

    public final NavigationHelpers[] entries;

    static {
        new TypeTable();
    }

    public TypeTable() {
        int[] indexMapping = NavUtils.getIndexMapping();
        int length = 0;
        // Only the first 85 mapping values are read; each is 1-based, and a zero makes throw null
        // raise NullPointerException.
        for (int i = 0; i < 85; i++) {
            int index = indexMapping[i];
            if (index == 0) {
                throw null;
            }
            // Tracks the largest 0-based slot; for example, values 3, 87 and 12 leave length at
            // 86.
            length = Math.max(length, index - 1);
        }

        // One more than the largest slot, so that slot is a valid index: length 86 gives 87
        // entries.
        entries = new NavigationHelpers[length + 1];
        int[] slots = NavUtils.getIndexMapping();
        for (int i = 0; i < 85; i++) {
            int index = slots[i];
            if (index == 0) {
                throw null;
            }
            // index - 1 is the 0-based slot; a slot not in this list keeps its null entry.
            switch (index - 1) {
                case 17:
                case 27:
                case 78:
                case 82:
                case 86:
                case 12:
                case 13:
                case 14:
                case 15:
                case 19:
                case 20:
                case 21:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                    entries[index - 1] = new NavigationHelpers();
                    ActivityDefaults defaults = ActivityDefaults.EMPTY;
                    Log2 log = Log2.INSTANCE;
            }
        }
    }
}
