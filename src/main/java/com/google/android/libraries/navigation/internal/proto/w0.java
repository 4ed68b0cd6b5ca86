package com.google.android.libraries.navigation.internal.proto;

import java.io.IOException;

/** Thrown when bytes cannot be read as the expected message. */
public class w0 extends IOException {
    /** True when the failure came from the underlying stream rather than from the bytes' content. */
    public boolean a;

    public w0(String message) {
        super(message);
    }

    public w0(String message, Throwable cause) {
        super(message, cause);
    }

    public w0(IOException cause) {
        super(cause.getMessage(), cause);
        a = true;
    }
}
