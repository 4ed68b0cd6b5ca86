package app.async;

import config.suppliers.ListenerRegistry;

import params.ParametersListener;

/**
 * One listener's registration on a config.suppliers.ListenerRegistry: on each update of the
 * registry's parameter service it hands the registry to the listener. Kind 2 of the merged
 * ActionTask (its one creator, config.suppliers.ListenerRegistry), moved here under the
 * kind-switched rule; the registry keeps it per listener so the listener can be removed.
 */
public final class Registration
	implements DetailsMessage {
	public final Object first, second;

	public Registration(ListenerRegistry item, ParametersListener handler) {
		this.first = handler;
		this.second = item;
	}

	@Override
	public final void onUpdate(ListenerFuture source) {
		((ParametersListener) this.first).onParametersUpdated((ListenerRegistry) this.second);
	}
}
