/*
 * Async step that gathers a list of futures into a CollectionFuture. Kind 0, built by the
 * (condition, start, list) constructor, checks the first count futures and collects its list with
 * a ResultCollector on DefaultSink. Kind 1, built by the (condition, list, size) constructor,
 * passes the schema input and the steps to a traced MigrationCallable and binds it as the
 * collection's listener on the condition's executor.
 */
package app.tasks;

import app.callables.TracedCallable;
import collect.DefaultState;
import app.future.AsyncFunction;
import app.future.CollectionFuture;
import app.future.DefaultSink;
import app.future.ListenerBinding;
import app.future.ResultCollector;
import app.pipeline.MigrationCallable;
import app.trace.TraceWrappersKt;
import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.proto.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ListFunction implements AsyncFunction {
    public final int kind;
    public final Condition2 owner;
    /**
     * Number of entries apply reads from futures; kind 0 indexes 0 to count-1, so futures must
     * hold at least count elements or get throws IndexOutOfBoundsException.
     */
    public final int count;
    public final ArrayList futures;

    public ListFunction(Condition2 condition, ArrayList listOfFutures, int size) {
        this.kind = 1;
        this.owner = condition;
        this.futures = listOfFutures;
        this.count = size;
    }

    public ListFunction(Condition2 effect, int start, ArrayList filteredFutures) {
        this.kind = 0;
        this.owner = effect;
        this.count = start;
        this.futures = filteredFutures;
    }

    @Override
    public final ListenableFuture apply(Object flags) {
        switch (this.kind) {
            case 0: {
                int size = this.count;
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Each done value is cast to Boolean; a true value null-checks the matching
                    // owner item and then ends apply with ClassCastException.
                    if ((Boolean) RouteConverters.getDoneFuture((Future) this.futures.get(i))) {
                        ((List) this.owner.items).get(i).getClass();
                        throw new ClassCastException();
                    }
                }
                DefaultState results = DefaultState.copyOf(list);
                ResultCollector callback = new ResultCollector();
                // The two flags differ by kind, true here and false in kind 1; start is called
                // only after listener is set, so the binding is in place before collection begins.
                CollectionFuture result = new CollectionFuture(results, true, false);
                DefaultSink executor = DefaultSink.INSTANCE;
                result.listener = new ListenerBinding(result, callback, executor);
                result.start();
                return result;
            }
            default: {
                MessageLite schema = (MessageLite) flags;
                ArrayList steps = this.futures;
                DefaultState results = DefaultState.copyOf(steps);
                int size = this.count;
                Condition2 condition = this.owner;
                // The callable receives the condition, the schema input, count and the steps list.
                TracedCallable task = TraceWrappersKt.wrap(new MigrationCallable(condition, schema, size, steps));
                Executor executor = (Executor) condition.executor;
                CollectionFuture result = new CollectionFuture(results, false, false);
                // Unlike kind 0, the listener runs on the condition's executor rather than
                // DefaultSink.
                result.listener = new ListenerBinding(result, task, executor);
                result.start();
                return result;
            }
        }
    }
}
