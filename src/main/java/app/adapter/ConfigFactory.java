package app.adapter;

import java.util.ArrayList;
import java.util.List;

import util.weakcache.IdentityWeakMap;

/**
 * A navigation environment's registry of view binders by model: each model (held weakly, by
 * identity) maps to the list of weak references to the binders bound to it. ViewBinderRef.rebind
 * moves a binder's entry between models; ViewBindings walks the lists to invalidate a model.
 */
public final class ConfigFactory {
    public final int kind;
    /** Model -> List of WeakReference to binders; readers lock its map. */
    public final IdentityWeakMap weakMap = new IdentityWeakMap();

    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    /** The binder list of the model; with create, a new empty list is registered when there is none, else null. */
    public <T> List<T> lookup(Object model, boolean create) {
        synchronized (weakMap.map) {
            List<T> list = (List<T>) weakMap.get(model);
            if (list == null && create) {
                list = new ArrayList<>();
                weakMap.put(model, list);
            }
            return list;
        }
    }
}
