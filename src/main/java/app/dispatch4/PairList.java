/*
 * Keeps KeyedItem entries in insertion order and answers whether any one of them matches a probe
 * item.
 */
package app.dispatch4;

import java.util.ArrayList;

// Compares KeyedItem entries against each other using a PairComparator
public final class PairList {
    public final ArrayList items = new ArrayList();

    public final boolean containsMatch(KeyedItem key, PairComparator comparator) {
        boolean foundMatch = false;
        int count = this.items.size();
        for (int i = 0; i < count; i++) {
            KeyedItem other = (KeyedItem) this.items.get(i);
            // Only items whose LabelHint matches the probe's reach the comparator, stored item
            // first and probe second. The first result of 1 returns true, 2 moves on, and any
            // other result throws a NullPointerException.
            if (other.type.matches(key.type)) {
                switch (comparator.compare(other, key)) {
                    case 1:
                        foundMatch = true;
                        break;
                    case 2:
                        break;
                    default:
                        throw null;
                }
                if (foundMatch) {
                    return true;
                }
            }
        }
        return false;
    }
}
