package com.google.android.libraries.navigation.apiexception;


/**
 * Thrown by the API for incorrect {@code null} arguments.
 */
public class ApiNullPointerException extends NullPointerException implements
    NavigationApiExpectedException {

    /**
     * Takes only a message; no cause throwable can be attached.
     */
    public ApiNullPointerException(String message) {
      super(message);
    }

}
