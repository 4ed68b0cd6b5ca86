package app.map.dispatch;

import java.util.Objects;

/**
 * The key of a pick listener in PickListenerRegistry.listeners: the kind of thing picked and its id.
 * CachedTileJob keys overlay routes as (0, the route's LongId); PickListenerRegistry keys adapters and
 * entities as (1, their LongValue). Equal kind and id find the same listener.
 */
public final class PickKey {
    public final int kind;
    public final Object id;

    public PickKey(int kind, Object id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PickKey)) {
            return false;
        }
        PickKey other = (PickKey) o;
        return kind == other.kind && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return 31 * kind + Objects.hashCode(id);
    }
}
