package app.channel;

/** Answer to a method call: exactly one of success, error or notImplemented, once. */
public interface CallResult {
  void success(Object result);

  void error(String errorCode, String errorMessage, Object errorDetails);

  void notImplemented();
}
