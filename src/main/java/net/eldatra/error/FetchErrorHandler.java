package net.eldatra.error;

import app.future.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A fetch source's result handler: accept hands it the fetch's result, which its future then
 * holds and which it passes on to the handlers merged into it (DirectionsFetchTask merges the
 * prepared copy's handler into the original source's, so the caller of the original hears it).
 */
public final class FetchErrorHandler implements Consumer {
    public final SettableFuture result = SettableFuture.create();
    private final List<FetchErrorHandler> forwards = new ArrayList<>();

    @Override
    public void accept(Object value) {
        List<FetchErrorHandler> targets;
        synchronized (this) {
            result.set(value);
            targets = new ArrayList<>(forwards);
        }
        for (FetchErrorHandler target : targets) {
            target.accept(value);
        }
    }

    /** What the other handler is handed from now on is handed to this one too. */
    public void merge(FetchErrorHandler other) {
        synchronized (other) {
            other.forwards.add(this);
        }
    }
}
