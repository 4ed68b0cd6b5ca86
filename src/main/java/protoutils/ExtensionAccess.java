package protoutils;

import metaproto.ExtendableMessage;
import protoext.GeneratedExtension;

/** Reads extension fields that may be absent. */
public final class ExtensionAccess {
    private ExtensionAccess() {
    }

    /** The extension's value when it is set on message, else null (not the default). */
    public static Object getExtensionOrNull(ExtendableMessage message, GeneratedExtension extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }
}
