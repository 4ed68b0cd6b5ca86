/*
 * Builder type constructed around a given message, which goes straight to MessageBuilder.
 */
package com.google.android.libraries.navigation.internal.proto;

public final class DefaultInstance extends MessageBuilder implements MessageOrBuilder {
    public DefaultInstance(GeneratedMessage stylesPage) {
        super(stylesPage);
    }
}
