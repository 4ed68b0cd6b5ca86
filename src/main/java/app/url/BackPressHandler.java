package app.url;

/**
 * A target that handles a back press itself (the kind-1 target of app.navigation4.BackInvokedCallbackAdapter,
 * which forwards a platform back invocation to it). Only the member the tree calls.
 */
public interface BackPressHandler {
    void onBackPressed();
}
