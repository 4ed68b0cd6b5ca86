package functions;

import app.recorder.RecordPlugin;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import lazyclasses.LazyClassDescriptor;

/**
 * The lookup that a kind-18 app.recorder.RecordPlugin (an enum class's entries) memoizes through its
 * storage manager (kind 3): an entry name to that entry of owner, read from the plugin's map of
 * entries by resolved name (first); null for a name the enum does not declare.
 */
public final class TaggedFunction implements Function1<Object, Object> {
    public final int kind;
    public final RecordPlugin plugin;
    public final LazyClassDescriptor owner;

    public TaggedFunction(int kind, RecordPlugin plugin, LazyClassDescriptor owner) {
        this.kind = kind;
        this.plugin = plugin;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object name) {
        return ((Map<?, ?>) plugin.first).get(name);
    }
}
