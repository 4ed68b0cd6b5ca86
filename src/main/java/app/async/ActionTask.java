package app.async;

import params.ParametersListener; // Join: app.itemhandlers.ItemHandler is params.ParametersListener (what config.suppliers.ListenerRegistry.register hands kind 2)

/**
 * Listener whose action is selected by {@code kind}.
 */
public final class ActionTask
	implements DetailsMessage {
	public final int kind;
	public final Object first, second;

	public ActionTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 2 puts the handler first and the item second, matching the default branch of run.
	 */
	public ActionTask(config.suppliers.ListenerRegistry item, ParametersListener handler) { // Join: app.items.Item is config.suppliers.ListenerRegistry (kind 2's one creator passes itself)
		this.kind = 2;
		this.first = handler;
		this.second = item;
	}

	/**
	 * Kind 0 leaves the switch and hands this task's registry to the wrapped listener. Kind 1
	 * starts or ends a route session (it waits in ActionTaskKinds, out of the build: its classes
	 * are not in the build). Any other kind treats first as an ItemHandler.
	 */
	@Override
	public final void onUpdate(ListenerFuture source) { // Join: run(ListenerFuture) is DetailsMessage.onUpdate
		switch (this.kind) {
			default:
				((ParametersListener) this.first).onParametersUpdated((config.suppliers.ListenerRegistry) this.second); // Join: ItemHandler.handleItem(Item) is onParametersUpdated
				return;
			case 1:
				throw new AssertionError("ActionTask kind 1 waits in ActionTaskKinds");
			case 0:
		}
		((DetailsMessage) this.second).onUpdate((ListenerRegistry) this.first);
	}
}
