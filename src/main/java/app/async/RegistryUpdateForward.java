package app.async;

/**
 * Hands a ListenerRegistry to the listener it wraps on each update: kind 0 of the merged ActionTask
 * (its one creator, ListenerRegistry), moved here under the kind-switched rule.
 */
public final class RegistryUpdateForward
	implements DetailsMessage {
	public final Object first, second;

	public RegistryUpdateForward(ListenerRegistry registry, Object listener) {
		this.first = registry;
		this.second = listener;
	}

	@Override
	public final void onUpdate(ListenerFuture source) {
		((DetailsMessage) this.second).onUpdate((ListenerRegistry) this.first);
	}
}
