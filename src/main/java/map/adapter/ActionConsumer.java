/*
 * One Consumer whose kind picks what happens to each element handed over by a forEach, with owner
 * cast to LayerRegistry. Kinds 0, 2 and 4 take SizedLifecycle items, add them to or remove them
 * from the registry's activeItems set, then call onDestroy, onRelease or onStart3. Kinds 1, 3 and
 * any other value take Segment items and call detachSegment, releaseSegment or attachSegment.
 */
package map.adapter;

import app.core3.Preconditions;

import app.map.api.Lifecycle2;
import app.map.api.SizedLifecycle;

import app.render.LayerRegistry;
import app.render.Segment;

import java.util.HashSet;
import java.util.Objects;
import java.util.function.Consumer;

import logging.NativeLoader;

import map.render.RenderHost;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final RenderHost owner;

    public ActionConsumer(RenderHost owner, int tag) {
        this.kind = tag;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0 -> {
                RenderHost host = owner;
                Lifecycle2 item = (SizedLifecycle) o;
                HashSet set = ((LayerRegistry) host).activeItems;
                // A null item fails here, before the set or the item is touched.
                Preconditions.checkState(Objects.nonNull(item));
                // The set itself is the lock, so code that also locks activeItems never sees a
                // half-finished add; the lifecycle call runs after the lock is released.
                synchronized (set) {
                    set.add(item);
                }
                item.onDestroy();
            }
            case 1 -> {
                RenderHost host = owner;
                Segment line = (Segment) o;
                ((LayerRegistry) host).detachSegment(line);
            }
            case 2 -> {
                RenderHost host = owner;
                Lifecycle2 item = (SizedLifecycle) o;
                HashSet set = ((LayerRegistry) host).activeItems;
                Preconditions.checkState(Objects.nonNull(item));
                synchronized (set) {
                    set.remove(item);
                }
                item.onRelease();
            }
            case 3 -> {
                RenderHost host = owner;
                Segment line = (Segment) o;
                ((LayerRegistry) host).releaseSegment(line);
            }
            case 4 -> {
                Lifecycle2 item = (SizedLifecycle) o;
                NativeLoader loader = LayerRegistry.loader;
                Preconditions.checkState(Objects.nonNull(item));
                HashSet set = ((LayerRegistry) owner).activeItems;
                synchronized (set) {
                    set.remove(item);
                }
                item.onStart3();
            }
            // Reached by kind 5 from ListenerGroup.start and by any unlisted kind.
            default -> {
                RenderHost host = owner;
                Segment line = (Segment) o;
                ((LayerRegistry) host).attachSegment(line);
            }
        }
    }
}
