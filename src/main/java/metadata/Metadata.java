package metadata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import collect.Collector2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A message kept as its serialized bytes, so that it can travel inside serializable objects (route
 * waypoints, incident extras) and be parsed back with the message type's default instance.
 */
public final class Metadata implements Serializable {
    private static final long serialVersionUID = 1L;

    private final byte[] bytes;

    public Metadata(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The metadata holding the message's serialized bytes. */
    public Metadata(b0_2 message) {
        this(message.l());
    }

    public static Metadata pack(b0_2 message) {
        return new Metadata(message.l());
    }

    /** Same as {@link #pack}. */
    public static Metadata of(b0_2 message) {
        return pack(message);
    }

    /** The message held by metadata, or null when there is none or its bytes don't parse. */
    public static Object unpack(Metadata metadata, m1_2 parser, b0_2 defaultInstance) {
        if (metadata == null) {
            return null;
        }
        return parseFrom(metadata, parser, defaultInstance);
    }

    /** Parses the held bytes as a message of defaultInstance's type; null when they don't parse. */
    public static Object parseFrom(Metadata metadata, m1_2 parser, b0_2 defaultInstance) {
        try {
            return b0_2.M(defaultInstance, metadata.bytes, null);
        } catch (w0 | IllegalArgumentException e) {
            return null;
        }
    }

    /** The held message, parsed as defaultInstance's type; null when the bytes don't parse. */
    public Object unpack(m1_2 parser, b0_2 defaultInstance) {
        return parseFrom(this, parser, defaultInstance);
    }

    /** Adds the message held by each of packed that parses to collector; null (an incident's absent extras) holds none. */
    public static void unpackAll(Iterable packed, Collector2 collector, m1_2 parser, b0_2 defaultInstance) {
        if (packed == null) {
            return;
        }
        for (Object item : packed) {
            Object message = unpack((Metadata) item, parser, defaultInstance);
            if (message != null) {
                collector.add(message);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && Arrays.equals(bytes, ((Metadata) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "Metadata{" + bytes.length + " bytes}";
    }
}
