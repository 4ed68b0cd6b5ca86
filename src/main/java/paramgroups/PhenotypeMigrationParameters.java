/*
 * Message class for the Phenotype-migration parameter group, with a bits int and a dark-launch
 * flag. The static block makes and registers the default instance. bo dispatches on a method
 * number to return it, fresh instances, builders, a q1_2 schema or one lazily built parser.
 */
package paramgroups;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The Phenotype-migration parameter group of the client parameters (group PHENOTYPE_MIGRATION); built with {@link PhenotypeMigrationParametersBuilder}.
 */
public final class PhenotypeMigrationParameters extends b0_2 implements h1_2 {
    public static final PhenotypeMigrationParameters DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    /**
     * bitField0 is kept apart from darkLaunchEnabled; nothing in this class reads or sets either
     * field, so both start at zero or false.
     */
    public int bitField0;
    /** Whether the parameters are also fetched through Phenotype as a dark launch, beside the server fetch. */
    public boolean darkLaunchEnabled;

    public PhenotypeMigrationParameters() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // bo works on method - 1. Method 1 returns the byte 1, method 3 a q1_2 built from
        // DEFAULT_INSTANCE, method 5 a builder, and method 6 the default instance itself.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PhenotypeMigrationParameters();
            case 4:
                return new PhenotypeMigrationParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is copied to a local and checked again under the class lock.
                // Two threads that both find it null still leave only one w_2 in place.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PhenotypeMigrationParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null gives a NullPointerException for method 2 and for any number outside
                // 1..7.
                throw null;
        }
    }

    static {
        // The final DEFAULT_INSTANCE is assigned only here, at class initialization. p$1 is called
        // on it, and it is registered in b0_2.aC under this class.
        PhenotypeMigrationParameters defaultInstance = new PhenotypeMigrationParameters();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(PhenotypeMigrationParameters.class, defaultInstance);
    }
}
