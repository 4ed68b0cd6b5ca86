package com.google.android.libraries.navigation.apiexception;


/**
 * Thrown when an argument passed to the API is invalid.
 */
public class ApiIllegalArgumentException extends IllegalArgumentException implements NavigationApiExpectedException {

  /**
   * Takes only a message; no cause can be attached to this exception.
   */
  public ApiIllegalArgumentException(String message) {
    super(message);
  }
}
