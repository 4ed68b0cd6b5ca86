package app.flow;

import coroutines.context.Continuation;

/**
 * A flow: collect hands its values to the collector in order and returns once they are all
 * taken, or the suspension marker when it suspended (it then resumes the continuation).
 * PlatformBridge's flow kind (waiting in app.plugin2.PlatformBridgeKinds) names the same role Collector2.
 */
public interface FlowSource {
    Object collect(ValueCollector collector, Continuation continuation);
}
