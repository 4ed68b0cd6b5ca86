/*
 * Keeps one protobuf message stored under a single key through PlatformBridge file storage.
 * loadMessage reads the stored bytes and parses them with the parser given to the constructor, and
 * saveMessage writes a message's serialized bytes, or null. Both methods synchronize on the
 * instance, so loads and saves made through one object never interleave.
 */
package app.navigation.bridge2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.plugin2.PlatformBridge;

public final class ProtoCache {
    public final m1_2 parser;
    public final String cacheKey;
    public final PlatformBridge storage;

    public ProtoCache(final Context context, final String cacheKey, final m1_2 parser) {
        this.storage = new PlatformBridge(context);
        this.cacheKey = cacheKey;
        this.parser = parser;
    }

    public final synchronized b0_2 loadMessage() {
        final byte[] fileBytes = this.storage.readFileBytes(cacheKey);
        b0_2 message = null;
        if (fileBytes != null) {
            try {
                // Lets the compiler accept the catch below; the parser may throw it undeclared.
                if (false) {
                    throw (w0) null;
                }
                // The parser passed to the constructor must really be a w_2, or this cast throws
                // ClassCastException; the static w_2.b is handed to the parse call as its
                // registry.
                final w_2 messageParser = (w_2) this.parser;
                final o_2 registry = w_2.b;
                message = messageParser.a(fileBytes, 0, fileBytes.length, registry);
            } catch (final w0 w0) {
                // Bytes that fail to parse are overwritten with null for this key, and the method
                // returns null, the same result as when nothing was stored.
                storage.writeFileBytes(cacheKey, null);
            }
        }
        return message;
    }

    public final synchronized void saveMessage(final v0_2 message) {
        if (message == null) {
            this.storage.writeFileBytes(cacheKey, null);
            return;
        }
        storage.writeFileBytes(cacheKey, message.l());
    }
}
