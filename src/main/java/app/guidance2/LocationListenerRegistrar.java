/*
 * Registers a ListenerHolder with the event registry when navigation starts and unregisters it
 * when navigation stops. Registration routes ResultWrapper events through a FixReadyDispatch on
 * the main executor. The holder's atomic flag keeps start and stop paired, so repeated starts
 * register only once and a stop without a start does nothing.
 */
package app.guidance2;

import app.locationfix.ResultWrapper;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import java.util.Map;
import app.config.ClientConfig;
import app.dispatch2.FixReadyDispatch;
import app.future.ClockSource;
import app.eventbus.ListenerBinding;
import app.events.ListenerRegistry;
import app.events.RegistryOwner;
import app.mapping.support.RouteSessionFactory;
import app.navlisteners.NavListener;
import app.runtime2.NavSessionManager;
import threading.ThreadExecutors;
import nav.actions.NavigationHelper;

public final class LocationListenerRegistrar implements NavListener {

	public final RegistryOwner dispatcher;

	public final ListenerHolder listenerState;

	public LocationListenerRegistrar(RegistryOwner dispatcher, ClientConfig config, Object lane2, RouteSessionFactory sessionFactory, Object mainExecutor, // the types of lane2 and mainExecutor are not given
			 NavSessionManager navSessionManager, ClockSource clock, ListenerHolder listenerState) {
		this.dispatcher = dispatcher;
		this.listenerState = listenerState;
	}

	@Override
    public final void onStart(NavigationHelper helper) {
		ListenerHolder st = this.listenerState;
		// Only the call that flips the flag from false to true registers, so concurrent or
		// repeated starts cannot register the holder twice.
		if (st.subscribed.compareAndSet(false, true)) {
			ClockSource clock = st.source;
			ThreadExecutors x = ThreadExecutors.MAIN;
			Map scope = ProviderFactory.of(x, clock);
			ActivityMap builder = new ActivityMap(1);
			// The one-entry map binds ResultWrapper events to a dispatch that uses the main
			// executor and a scope built from the holder's clock.
			builder.put(ResultWrapper.class,
					new FixReadyDispatch(ResultWrapper.class, st, x, ListenerBinding.bindingExecutor(x, scope)));
			RegularProviderFactory registry = builder.build();
			((ListenerRegistry) this.dispatcher).register(st, registry);
		}
	}

	@Override
    public final void onStop(boolean arg0) {
		ListenerHolder st = this.listenerState;
		// Only a registered holder is unregistered; the flag is cleared first, so a second stop is
		// a no-op.
		if (st.subscribed.compareAndSet(true, false)) {
			((ListenerRegistry) this.dispatcher).unregister(st);
		}
	}
}
