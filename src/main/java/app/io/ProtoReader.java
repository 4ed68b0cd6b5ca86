package app.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * The buffered reader over a DataStore file that the proto serializers hand to the message schema
 * (PelvaTorVotingHistorySerializer, ProtoDataStoreSerializer): newInstance(in, bufferSize) buffers
 * the file's stream; {@link #wrapper} is the message reader (androidx.datastore.preferences.protobuf
 * .n_2) attached to it, which a serializer reuses when set and otherwise makes around this stream.
 */
public final class ProtoReader extends BufferedInputStream {
    /** The message reader attached to this stream; null until one is attached. */
    public Object wrapper;

    private ProtoReader(InputStream in, int bufferSize) {
        super(in, bufferSize);
    }

    /** A reader over {@code in} with a buffer of {@code bufferSize} bytes. */
    public static ProtoReader newInstance(InputStream in, int bufferSize) {
        return new ProtoReader(in, bufferSize);
    }
}
