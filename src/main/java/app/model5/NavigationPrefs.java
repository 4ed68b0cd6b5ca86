/*
 * NavigationPrefs groups a private LocationRequest2, a public TrafficOptions and a version number.
 * Like LocationRequest2, it keeps a memoizedIsInitialized byte that bo returns for methodToInvoke
 * 1 and overwrites in its default branch. Its builder is a TrafficOptionsBuilder wrapped around
 * the shared DEFAULT_INSTANCE, and the static block must already have run, because bo passes that
 * object to q1_2, the builder and w_2.
 */
package app.model5;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationPrefs extends b0_2 implements h1_2 {
    private byte memoizedIsInitialized;
    /**
     * Null until assigned; the constructor does not create a LocationRequest2, and trafficOptions
     * likewise starts null.
     */
    private LocationRequest2 locationRequest;


    public TrafficOptions trafficOptions;
    public int version;

    public static final NavigationPrefs DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new NavigationPrefs();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationPrefs.class, DEFAULT_INSTANCE);
    }

    public NavigationPrefs() {
        u2_2 _default = v2_2.b;
        Object[] objectArr = p1_2.d;
        // 2 until bo's default branch stores 0 or 1 here.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                // Returned boxed as a Byte, so callers get 2, 0 or 1 depending on what has run.
                return memoizedIsInitialized;
            case 2:
                // Three entries; the nested message types are not listed among them.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", ""}));
            case 3:
                return new NavigationPrefs();
            case 4:
                return new TrafficOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The class lock is taken only while PARSER is still null, and the inner re-read
                // makes sure just one w_2 is ever stored.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (NavigationPrefs.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // A null arg1 stores 0 and any other stores 1, then null is returned;
                // TrafficOptions throws on the same input instead.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
        }
    }
}
