package app.protos;

import collect.Collector2;
import collect.DefaultState;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keeps a list of messages in a Bundle and reads it back (the directions icon manager's saved
 * entries): each message travels as its serialized bytes (metadata.Metadata), the list as a
 * serializable ArrayList of those.
 */
public final class Metadata {
    private Metadata() {
    }

    /** The messages of list, each packed as its bytes and gathered with collector, as a serializable list. */
    public static Serializable toSerialized(DefaultState list, Collector2 collector) {
        for (Object message : list) {
            collector.add(metadata.Metadata.pack((b0_2) message));
        }
        return new ArrayList<>(collector.build());
    }

    /**
     * The messages held by serialized (as toSerialized packed them), parsed as defaultInstance's type
     * and gathered with collector; an entry whose bytes don't parse is dropped.
     */
    public static DefaultState fromSerialized(DefaultState serialized, Collector2 collector, m1_2 parser, b0_2 defaultInstance) {
        metadata.Metadata.unpackAll(serialized, collector, parser, defaultInstance);
        return collector.build();
    }
}
