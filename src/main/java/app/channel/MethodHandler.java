package app.channel;

/**
 * Handler of method calls whose result is a {@link MethodResult}; a method channel hands it the
 * same result object as a {@link CallHandler}.
 */
public interface MethodHandler {
  void onMethodCall(MethodInvocation call, MethodResult result);
}
