package app.async;

import app.core3.TraceFunction;
import lane.Lane2;
import prefs.store.PrefsSchemaAction;

/**
 * Runs a preferences schema action on the opened preferences: kind 3 of the merged MappingTask (its
 * one creator, prefs.store.PrefsStoreImpl.saveValue), moved here under the kind-switched rule.
 */
public final class SchemaActionMapping implements TraceFunction {
    public final Object arg;

    public SchemaActionMapping(PrefsSchemaAction action) {
        this.arg = action;
    }

    @Override
    public final Object apply(Object obj) {
                return (Lane2) ((PrefsSchemaAction) this.arg).invoke(obj); // Join: VoidResult is lane.Lane2, the "done" value PrefsSchemaAction returns
    }
}
