/*
 * Pairs a key with an executor and a volatile started flag, initially false.
 */
package util.holder;

import java.util.concurrent.Executor;

public final class TaskHolder {
	public final Object key;
	public final Executor executor;
	public volatile boolean started = false;

	public TaskHolder(Object key, Executor executor) {
		this.key = key;
		this.executor = executor;
	}
}
