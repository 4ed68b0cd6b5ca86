/*
 * Presents a delegate source's values through mapper without storing them. Each outside listener
 * is wrapped in a kind-0 ActionTask that is registered on the delegate. A delegate update
 * therefore reaches the listener with this registry as its source, and the listener reads the
 * mapped value.
 */
package app.async;

import app.future.DefaultSink;
import app.future.Pool;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Listener source that maps the values of a delegate source.
 */
public final class ListenerRegistry implements ListenerFuture {
	public final ListenerFuture delegate;
	public final app.core3.TraceFunction mapper;
	// This is guarded by synchronization on this.
	public final HashMap listeners = new HashMap();

	public ListenerRegistry(ListenerFuture delegate, app.core3.TraceFunction mapper) {
		new WeakHashMap();
		this.delegate = delegate;
		this.mapper = mapper;
	}

	@Override
	public final boolean isReady() {
		return this.delegate.isReady();
	}

	@Override
	public final Object getValue() {
		var result = this.delegate.getValue();
		// The mapper runs again on every call; nothing is cached.
		return this.mapper.apply(result);
	}

	@Override
	public final boolean containsKey(DetailsMessage action) {
		throw null;
	}

	@Override
	public final void addListenerAsync(DetailsMessage listener, Executor executor) {
		ListenerFuture listenerFuture = this.delegate;
		ActionTask runnable = new ActionTask(0, this, (Object)listener);
		synchronized (this) {
			// Maps each outside listener to its wrapper so that removeListener can unregister that
			// same wrapper from the delegate.
			this.listeners.put(listener, runnable);
		}
		listenerFuture.addListenerAsync(runnable, executor);
	}

	@Override
	public final bx_2 asFuture() {
		MappingTask mappingTask = new MappingTask(0, this);
		// MappingTask kind 0 applies mapper to the delegate's result and throws
		// NullPointerException if the mapped value is null.
		return Pool.transform(this.delegate.asFuture(), mappingTask, DefaultSink.INSTANCE);
	}

	@Override
	public final void addListener(DetailsMessage listener, Executor executor) {
		ListenerFuture listenerFuture = this.delegate;
		ActionTask runnable = new ActionTask(0, this, (Object)listener);
		synchronized (this) {
			this.listeners.put(listener, runnable);
		}
		listenerFuture.addListener(runnable, executor);
	}

	@Override
	public final void removeListener(DetailsMessage listener) {
		DetailsMessage runnable;
		synchronized (this) {
			runnable = (DetailsMessage)this.listeners.remove((Object)listener);
		}
		// A listener that was never added, or was already removed, leaves the delegate untouched.
		if (runnable != null) {
			this.delegate.removeListener(runnable);
		}
	}
}
