package rpccallbacks;

import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;

/**
 * The callback of a request whose reply nobody waits for (a destination feedback report): the
 * reply and any failure are dropped.
 */
public final class IgnoringCallback implements FetchCallback {
    @Override
    public void onResult(FetchRequest request, Object response) {
    }

    @Override
    public void onError(FetchRequest request, FetchError error) {
    }
}
