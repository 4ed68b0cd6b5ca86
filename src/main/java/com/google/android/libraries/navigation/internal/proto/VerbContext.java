package com.google.android.libraries.navigation.internal.proto;

/** Thrown when bytes cannot be read as the expected message, under its readable name; see {@link w0}. */
public class VerbContext extends w0 {
    public VerbContext(String message) {
        super(message);
    }

    public VerbContext(w0 cause) {
        super(cause.getMessage(), cause);
    }
}
