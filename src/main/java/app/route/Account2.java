/*
 * Account2 stores an int type, three strings (name, email and phone) and two more ints, count and
 * priority, and answers every request through bo on methodToInvoke minus one. Code 5 returns a
 * DefaultInstanceHandler around the default instance, and the parser is built lazily. The static
 * block builds the default instance, calls p$1 on it and registers it in b0_2.aC under
 * Account2.class once.
 */
package app.route;

import app.account.AccountType2;
import app.proto.DefaultInstanceHandler;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Account2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Account2 DEFAULT_INSTANCE;
    private int bitField0_;
    public int type;
    public String name;
    public String email;
    public String phone;
    public int count;
    public int priority;

    /**
     * The three strings start as empty strings rather than null, so a freshly constructed instance
     * has no null strings.
     */
    public Account2() {
        name = "";
        email = "";
        phone = "";
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The descriptor array carries AccountType2.VERIFIER and RouteLevel.LOW among its
                // entries; LOW is the RouteLevel whose a method accepts only 0 through 3.
                Object[] objects = {"", "", AccountType2.VERIFIER, "", "", "", "", RouteLevel.LOW, ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Account2();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHandler(DEFAULT_INSTANCE);
            case 6: {
                // The parser is created at most once under the Account2.class lock, and later
                // calls return the stored w_2 without locking.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Account2.class) {
                        final m1_2 lockedParser = PARSER;
                        if (lockedParser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        else {
                            parser = lockedParser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Account2();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Account2.class, DEFAULT_INSTANCE);
    }
}
