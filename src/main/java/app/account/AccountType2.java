package app.account;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * The account type field of app.route.Account2. Nothing in the tree tells which numbers the field
 * holds, so its verifier is the shared one that accepts every number.
 */
public final class AccountType2 {
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;

    private AccountType2() {
    }
}
