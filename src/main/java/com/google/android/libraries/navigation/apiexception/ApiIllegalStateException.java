package com.google.android.libraries.navigation.apiexception;


/**
 * Thrown when a method of the API is invoked while the object is in a state that does not allow
 * the call.
 */
public class ApiIllegalStateException extends IllegalStateException implements NavigationApiExpectedException {

  public ApiIllegalStateException(String message) {
    super(message);
  }

  /**
   * Keeps the given throwable as the cause, so the underlying failure stays in the trace.
   */
  public ApiIllegalStateException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
