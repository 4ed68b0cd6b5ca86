package com.google.android.libraries.navigation.internal.proto;

/** A message type, as extensions and the extension registry name it. */
public interface Kind {
}
