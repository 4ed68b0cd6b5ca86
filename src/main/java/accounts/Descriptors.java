package accounts;

import android.accounts.Account;

/** Account constants of the settings kept per account. */
public final class Descriptors {
    /** The account that settings of a signed-out user are kept under. */
    public static final Account defaultAccount = new Account("signed-out", "beyondHal2000.hanyan");

    private Descriptors() {
    }
}
