package protoio;

import com.google.android.libraries.navigation.internal.proto.w2_2;

/** Opens a reader over a message's wire form. */
public final class ProtoReader {
    private ProtoReader() {}

    public static w2_2 parseFrom(byte[] bytes, int offset, int length) {
        return new w2_2(bytes, offset, length);
    }
}
