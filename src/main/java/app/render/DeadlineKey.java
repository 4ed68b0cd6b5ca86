package app.render;

import app.core3.TraceFunction;
import app.network.DeadlineEntry;

/**
 * ValueMapper's kind 10 (the constant wrapCollection: a deadline entry's key), moved here, same
 * lines, from ValueMapperKinds by the kind-split rule; its one user is platform's
 * app.network.DeadlineScheduler, whose queue orders its entries by this key. Join: the first
 * commit reads the entry's `a`; DeadlineEntry declares the one field `deadline`.
 */
public final class DeadlineKey implements TraceFunction {
	public static final DeadlineKey wrapCollection = new DeadlineKey();

	@Override
	public Object apply(Object arg) {
		DeadlineEntry entry = (DeadlineEntry)arg;
		return entry.deadline;
	}
}
