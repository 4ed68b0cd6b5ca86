package futures;

import app.future.Source;

import java.util.concurrent.Callable;

/** A future of a callable's result, computed when the future itself is run by an executor. */
public class ObservableFuture extends Source {
    public ObservableFuture(Callable callable) {
        super(callable);
    }
}
