package app.storage.cache;

import java.io.Serializable;

/** A request for one cached item, identified by id; CacheKey compares entries by that id. */
public final class ExtraData implements Serializable {
    public final String id;

    public ExtraData(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
