package app.dispatch2;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * Where app.guidance3.DispatchingCallback's branch 1 sends a failed request: dispatch(requestId)
 * gives the future that stands for the request from then on. Type only: nothing in the tree
 * implements it, and DispatchingCallback itself has no creator in the tree yet.
 */
public interface DispatchTarget {
    bx_2 dispatch(int requestId);
}
