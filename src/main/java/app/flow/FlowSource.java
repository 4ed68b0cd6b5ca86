package app.flow;

import coroutines.context.Continuation;

/**
 * A flow: collect hands its values to the collector in order and returns once they are all
 * taken, or the suspension marker when it suspended (it then resumes the continuation).
 * PlatformBridge's moved flow kind (app.plugin2.TransformingFlow) names the same role Collector2.
 */
public interface FlowSource {
    Object collect(ValueCollector collector, Continuation continuation);
}
