package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import java.util.LinkedHashMap;
import java.util.Set;

/** The texture slots of a tile's styled features: each style key owns one slot index, in the order the keys were added. */
final class StyleSlotTable {
    private final LinkedHashMap<StyledFeatureKey, Byte> slots = new LinkedHashMap<>();

    /** The key's slot, added at the next index when the key is new. */
    byte add(StyledFeatureKey key) {
        Byte slot = slots.get(key);
        if (slot == null) {
            slot = (byte) slots.size();
            slots.put(key, slot);
        }
        return slot;
    }

    Set<StyledFeatureKey> keys() {
        return slots.keySet();
    }

    byte indexOf(StyledFeatureKey key) {
        return slots.get(key);
    }

    /** The texture style-id shader reads this many slots. */
    static final int MAX_SLOTS = 4;

    /** 1 when the key takes a new slot, 2 when it has one, 3 when it is new and every slot is taken. */
    int getState(StyledFeatureKey key) {
        return slots.containsKey(key) ? 2 : slots.size() < MAX_SLOTS ? 1 : 3;
    }

    /** The key's slot, added when new (BitmapRasterDrawable's layer index). */
    byte getStencilValue(StyledFeatureKey key) {
        return add(key);
    }
}
