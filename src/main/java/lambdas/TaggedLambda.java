package lambdas;

import app.recorder.RecordPlugin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The lazily computed value of a kind-18 app.recorder.RecordPlugin (kind 8): the names of the enum
 * entries it indexes (the keys of first), in declaration order, as an unmodifiable set.
 */
public final class TaggedLambda implements Function0<Object> {
    public final int kind;
    public final RecordPlugin plugin;

    public TaggedLambda(int kind, RecordPlugin plugin) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public Object invoke() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(((Map<?, ?>) plugin.first).keySet()));
    }
}
