/*
 * Adapts two different jobs to one BiConsumer, chosen by kind. Kind 0 is what WayfindingCache's
 * constructor passes to Map.forEach to seed its entries. Any other kind feeds each value, through
 * two functions, into an o2_2 builder.
 */
package cache;

import app.keys.OverlayKey;
import app.messages5.TileType;
import app.overlay3.OverlayManager;
import app.overlay3.SequenceCounter;
import app.value.LongKey;
import com.google.android.libraries.navigation.internal.pk.m_2;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

import collect.ListCollectors;
import y9.o2_2;

public final class CollectorAction implements BiConsumer {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CollectorAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object key, Object value) {
	switch (kind) {
	    case 0: {
		HashMap entries = ((WayfindingCache) target).entries;
		m_2 source = (m_2) value;
		TileType tileType = (TileType) key;
		// Existing entries win: a tile type already present keeps its manager, and the counter is
		// not advanced.
		if (!entries.containsKey(tileType)) {
		    SequenceCounter store = (SequenceCounter) argument;
		    OverlayKey overlayKey = WayfindingCache.toProto(source, tileType);
		    // getAndIncrement hands out the counter's current value and then bumps it, so two
		    // managers seeded in a row get consecutive ids.
		    entries.put(tileType, new OverlayManager(store.host, new LongKey(store.counter.getAndIncrement()), overlayKey));
		}
		return;
	    }
	    default: {
		o2_2 builder = (o2_2) key;
		Collector collector = ListCollectors.TO_LIST;
		Function valueFunction = (Function) argument;
		// target maps the value to the builder key, and argument maps it to the value stored under
		// that key.
		builder.e(((Function) target).apply(value), valueFunction.apply(value));
		return;
	    }
	}
    }
}
