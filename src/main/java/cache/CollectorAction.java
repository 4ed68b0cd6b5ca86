package cache;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

import collect.ListCollectors; // Join: y9.b0_2.a -> ListCollectors.TO_LIST, the collector into the unmodifiable list (f_2Kinds casts its result to y9.k2_2)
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
	    case 0:
		// Kind 0 (WayfindingCache's overlay per tile type) waits in CollectorActionKinds until WayfindingCache and app.keys.OverlayKey are in the build.
		throw new AssertionError("CollectorAction kind 0 waits in CollectorActionKinds");
	    default: {
		o2_2 builder = (o2_2) key;
		Collector collector = ListCollectors.TO_LIST;
		Function valueFunction = (Function) argument;
		builder.e(((Function) target).apply(value), valueFunction.apply(value));
		return;
	    }
	}
    }
}
