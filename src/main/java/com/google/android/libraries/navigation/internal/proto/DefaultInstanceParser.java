package com.google.android.libraries.navigation.internal.proto;

/** Parser that creates messages from a default instance; see {@link w_2}. */
public class DefaultInstanceParser extends w_2 implements LiteParser {
    public DefaultInstanceParser(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
