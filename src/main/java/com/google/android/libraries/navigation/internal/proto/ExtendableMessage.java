/*
 * Message base that keeps extension values in a Lane2 map. It checks that each extension belongs
 * to this message type before reading it. Before handing the map out for change, it copies it if
 * it is marked immutable.
 */
package com.google.android.libraries.navigation.internal.proto;

public abstract class ExtendableMessage extends GeneratedMessage implements MessageOrBuilder {
    public Lane2 extensions = Lane2.DEFAULT_INSTANCE;

    public final Object getExtension(GeneratedExtension generatedExtension) {
        verifyExtensionContainingType(generatedExtension);
        // An absent entry yields the extension's default value; a present one is converted from
        // its stored form.
        Object value = this.extensions.fields.get(generatedExtension.fieldInfo);
        if (value == null) {
            return generatedExtension.defaultValue;
        }
        return generatedExtension.convertFromWire(value);
    }

    public final Lane2 toHexString() {
        Lane2 lane2 = this.extensions;
        if (lane2.immutable) {
            this.extensions = lane2.clone();
        }
        return this.extensions;
    }

    public final void verifyExtensionContainingType(GeneratedExtension generatedExtension) {
        // Method 6 returns the default instance of this message type.
        if (generatedExtension.containingDefault != (GeneratedMessage) dynamicMethod(6, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
