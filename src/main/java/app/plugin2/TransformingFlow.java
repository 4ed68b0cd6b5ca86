package app.plugin2;

import oa0.q;
import app.flow.Collector2;
import app.flow.FlowCollectorWrapper;
import app.flow.FlowEmitter;
import coroutines.context.Continuation;
import app.nav.coroutines.CoroutineIntrinsics;

/**
 * A flow whose values pass through a transform before reaching the collector (the flow kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class TransformingFlow implements Collector2 {
    public final int tag;
    public Object primary;
    public Object secondary;

    public TransformingFlow(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * A suspension marker from the inner collector must be passed back unchanged so the caller
     * suspends. Any other result completes with Unit.
     */
    @Override
    public Object collect(FlowEmitter emitter, Continuation continuation) {
        PlatformBridge transform = (PlatformBridge) this.secondary;
        FlowCollectorWrapper wrapper = new FlowCollectorWrapper(emitter, transform);
        Object result = ((Collector2) this.primary).collect(wrapper, continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return q.a;
    }
}
