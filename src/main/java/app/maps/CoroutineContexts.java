package app.maps;

import coroutines.context.ContinuationInterceptor;
import coroutines.context.EmptyCoroutineContext;
import coroutines.context.h_2;
import coroutines.context.i;
import coroutines.context.j_2;

/**
 * The shared members of coroutine contexts (coroutines.context.CoroutineElement answers get,
 * minusKey and plus through here): an element is a context holding only itself; plus adds the
 * other context's elements one by one, each replacing an element of the same key, and keeps an
 * interceptor (ContinuationInterceptor) outermost so lookups find it first.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** The element itself when it has the key, else null. */
    public static h_2 get(h_2 element, i key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** No element when the element has the key, else the element itself. */
    public static j_2 minusKey(h_2 element, i key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** This context with the other's elements; the other's win on equal keys. */
    public static j_2 plus(j_2 self, j_2 context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return self;
        }
        return (j_2) context.fold(self, (acc, value) -> {
            h_2 element = (h_2) value;
            j_2 removed = ((j_2) acc).minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            h_2 interceptor = (h_2) removed.fold(null,
                    (found, e) -> found != null ? found : e instanceof ContinuationInterceptor ? e : null);
            if (interceptor == null) {
                return new CombinedContext(removed, element);
            }
            j_2 left = removed.minusKey(interceptor.getKey());
            if (left == EmptyCoroutineContext.INSTANCE) {
                return new CombinedContext(element, interceptor);
            }
            return new CombinedContext(new CombinedContext(left, element), interceptor);
        });
    }
}
