/*
 * Pairs a key with the LabelHint that PairList tests before comparing items.
 */
package app.dispatch4;

import hints.LabelHint;

public final class KeyedItem {
    public final Object key;
    public final LabelHint type;

    public KeyedItem(Object key, LabelHint type) {
        this.key = key;
        this.type = type;
    }
}
