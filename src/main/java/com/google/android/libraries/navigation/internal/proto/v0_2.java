package com.google.android.libraries.navigation.internal.proto;

/** A message: what callers hold when they only read, write or rebuild it. */
public interface v0_2 extends h1_2, com.google.android.libraries.navigation.internal.akp.v0_2 {
    /** The message written as bytes. */
    byte[] l();

    /** Writes the message's bytes to the stream. */
    void m(java.io.OutputStream out) throws java.io.IOException;
}
