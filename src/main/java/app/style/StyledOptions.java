package app.style;

import app.binding.OptionsBinding;

import app.messages4.ConfigBuilder;

import app.values2.LongId;

import layer.Layer;

import navigation.callout.AnchorCache;
import navigation.callout.CalloutManager;
import navigation.callout.CalloutSession;

import navigation2.NavigationHandler;

/**
 * The map-object adapter's binding (map.adapter.FeatureAdapter.ofMapObject, BoundAdapter kind 1): the route request's
 * descriptor, the style cache over the callout manager's render context, and the handler whose target is that manager.
 * Its current value is the callout session it opens in the manager, made on first use.
 */
public final class StyledOptions extends OptionsBinding {
    public final Object descriptor;
    public final Object resolver;
    public final int kind;
    private Object value;

    public StyledOptions(Object descriptor, AnchorCache source, Object resolver, int kind) {
        super(source);
        this.descriptor = descriptor;
        this.resolver = resolver;
        this.kind = kind;
    }

    public synchronized Object currentValue() {
        if (value == null) {
            CalloutManager manager = (CalloutManager) ((NavigationHandler) resolver).target;
            LongId id = new LongId(manager.idGenerator.incrementAndGet());
            CalloutSession session = new CalloutSession(manager, id, null, null, null);
            manager.sessions.put(id, session);
            value = session;
        }
        return value;
    }

    /** A request of the style, resolved in the binding's cache. */
    public ConfigBuilder createRequest(Layer style) {
        return ((AnchorCache) source).resolve(style).getAnimator();
    }
}
