package app.results;

import app.payload.Payload;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * Applies a request's result (a Payload) for the request with the given id and gives the future
 * of what follows; app.guidance3.DispatchingCallback's default branch calls it. Type only: nothing
 * in the tree implements it, and DispatchingCallback itself has no creator in the tree yet.
 */
public interface ResultApplier {
    bx_2 apply(Payload payload, int requestId);
}
