package navigation;

import java.util.concurrent.Future;

/** A route or navigation result future whose result can also be delivered to a listener. */
public interface ResultFuture extends Future {
    void setOnResultListener(ResultListener listener);
}
