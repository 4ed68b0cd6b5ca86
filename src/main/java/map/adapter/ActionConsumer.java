package map.adapter;

import java.util.function.Consumer;

import map.render.RenderHost;

/**
 * A ListenerGroup pass over its items: kinds 0 and 5 (start, primary and secondary items) add each item to the
 * renderer; 1 and 2 (stop) and 3 and 4 (clear) remove it.
 */
final class ActionConsumer implements Consumer {
    final RenderHost owner;
    final int kind;

    ActionConsumer(RenderHost owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 0 || kind == 5) {
            owner.add(item);
        } else {
            owner.remove(item);
        }
    }
}
