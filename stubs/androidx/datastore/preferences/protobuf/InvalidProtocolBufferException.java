// Stand-in for androidx.datastore's repackaged protobuf InvalidProtocolBufferException (the
// library is not served here): thrown when bytes do not parse as a protocol message.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
