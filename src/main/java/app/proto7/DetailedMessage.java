/*
 * Holds one record's numeric, flag, string, nested-record and list fields and, through bo, hands
 * out its default instance, new instances, a builder and a parser. The static block runs p$1 on
 * DEFAULT_INSTANCE and puts it into aC keyed by this class when the class loads. The builder is a
 * RepeatedAddBuilder, which appends to entries. The parser is made on the first request and reused
 * afterwards.
 */
package app.proto7;

import app.extra.ExtraData;
import app.map.EnumVerifier;
import app.verify.FieldVerifier;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class DetailedMessage extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final DetailedMessage DEFAULT_INSTANCE = new DetailedMessage();

    /**
     * Volatile so that a parser stored under the lock is visible to threads that read it without
     * locking.
     */
    private static volatile m1_2 PARSER = null;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(DetailedMessage.class, DEFAULT_INSTANCE);
    }

    public int bitField0, index, flags, count, overflow, size, limit, offset, depth, width, height,
            hash, total;
    public boolean enabled;
    public PairMessage range;
    public long timestamp;
    public ExtraData extraInfo;
    public int type = 1;
    /** The network event's level (bit 8192), result code (bit 524288) and network subtype (bit 1048576). */
    public int level, code, mode;
    /** The client metadata (bit 1 << 30): app.map3.ClientIdentifierSetter stamps the stored client id here. */
    public app.clientinfo.StopInfo metadata;
    public String name = "", description = "", label = "", source = "";
    /**
     * RepeatedAddBuilder may replace this list with a copy before appending, so a reference taken
     * earlier can miss later adds.
     */
    public com.google.android.libraries.navigation.internal.akp.s0 entries = p1_2.e;

    @Override
    public final Object bo(
            final int visitMessageFields,
            final com.google.android.libraries.navigation.internal.akp.b0_2 mergeFrom) {
        // Case n handles argument n + 1: bo(7, null) reaches case 6 and returns the parser, and
        // argument 2 falls through to default.
        switch (visitMessageFields - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // Argument 3 builds a new q1_2 on each call, around the default instance and an
                // array in which the verifier objects and Lane2.class sit among empty strings in a
                // fixed order.
                var visitor =
                        new q1_2(
                                DEFAULT_INSTANCE,
                                "",
                                new Object[] {
                                    "",
                                    "",
                                    "",
                                    "",
                                    LocationPipeline.TYPE_VERIFIER,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    LocationPipeline.STATUS_VERIFIER,
                                    "",
                                    "",
                                    FieldVerifier.INSTANCE,
                                    "",
                                    "",
                                    "",
                                    "",
                                    LocationPipeline.LEVEL_VERIFIER,
                                    "",
                                    EnumVerifier.SMALL_ENUM_VERIFIER,
                                    "",
                                    EnumVerifier.LARGE_ENUM_VERIFIER,
                                    "",
                                    "",
                                    "",
                                    Lane2.class,
                                    "",
                                    ""
                                });
                return visitor;
            case 3:
                return new DetailedMessage();
            case 4:
                return new RepeatedAddBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Argument 7: the unlocked read keeps later calls cheap, and the second read
                // inside the lock stops racing threads from each building a parser.
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (DetailedMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p =
                                    new com.google.android.libraries.navigation.internal.akp
                                            .w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Argument 2, or any value below 1 or above 7, throws a NullPointerException.
                throw null;
        }
    }
}
