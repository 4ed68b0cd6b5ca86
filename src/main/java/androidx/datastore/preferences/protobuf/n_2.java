package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a message's wire form from a stream: the serializers wrap their ProtoReader (the buffered
 * stream over the file) in one and hand it to the message schema, which merges what it reads.
 */
public final class n_2 {
    public final InputStream input;

    public n_2(InputStream input) {
        this.input = input;
    }

    /** The bytes left in the stream, up to its end. */
    public byte[] readAll() throws IOException {
        return input.readAllBytes();
    }
}
