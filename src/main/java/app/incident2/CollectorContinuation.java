/*
 * Resumption frame for a suspended emit on a ValueCollector: invokeSuspend stores the value it is
 * resumed with in result, flags label, and calls emit again with this same frame, so the collector
 * reads its saved label and result from it.
 */
package app.incident2;

import app.coroutines.ContinuationFrame;
import coroutines.context.Continuation;
import app.flow.ValueCollector;

public final class CollectorContinuation extends ContinuationFrame {
    public int label;
    public final ValueCollector collector;
    public Object result;

    public CollectorContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the continuation as resumed.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
