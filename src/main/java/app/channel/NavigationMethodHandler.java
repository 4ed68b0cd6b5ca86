package app.channel;

/**
 * The "flutter/navigation" channel's method handler (MapCallbacks' method-handler role, moved here:
 * kind-switched class split): the Dart side's route reports (e.g. selectSingleEntryHistory,
 * routeInformationUpdated) need nothing done on this side.
 */
public final class NavigationMethodHandler implements CallHandler {
    /**
     * Every method call is completed with a null result, whatever method was invoked.
     */
    @Override public void onMethodCall(MethodInvocation m, CallResult r) {
        r.success(null);
    }
}
