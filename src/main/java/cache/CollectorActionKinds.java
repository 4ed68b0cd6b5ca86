package cache;

import app.keys.OverlayKey;
import app.messages5.TileType;
import app.overlay3.OverlayManager;
import app.overlay3.SequenceCounter;
import app.value.LongKey;

import com.google.android.libraries.navigation.internal.pk.m_2;

import java.util.HashMap;
import java.util.function.BiConsumer;

/**
 * CollectorAction's kind 0 (WayfindingCache.forEach: one OverlayManager per tile type not yet in the
 * cache), moved here with the same lines under the kind-switched rule. Out of the build until its
 * creator WayfindingCache, app.keys.OverlayKey and app.overlay3.OverlayManager are in the build. The
 * lines go back into CollectorAction then.
 */
public final class CollectorActionKinds implements BiConsumer {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CollectorActionKinds(int kind, Object target, Object argument) {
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
		if (!entries.containsKey(tileType)) {
		    SequenceCounter store = (SequenceCounter) argument;
		    OverlayKey overlayKey = WayfindingCache.toProto(source, tileType);
		    entries.put(tileType, new OverlayManager(store.host, new LongKey(store.counter.getAndIncrement()), overlayKey));
		}
		return;
	    }
	    default:
		throw new AssertionError(kind);
	}
    }
}
