package com.google.android.libraries.navigation.internal.proto;

/** Parser that creates messages from a default instance; see {@link w_2}. */
public class DefaultInstanceBasedParser extends w_2 implements Parser {
    public DefaultInstanceBasedParser(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
