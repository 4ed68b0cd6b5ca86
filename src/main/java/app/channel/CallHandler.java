package app.channel;

/** Handles the method calls that arrive on a method channel. */
public interface CallHandler {
  void onMethodCall(MethodInvocation call, CallResult result);
}
