package auth;

/**
 * Stand-in for the account sign-in state of the maker's sign-in service, which is not rebuilt:
 * the only state is the signed-out one.
 */
public final class SignInState {
    private final String accountId;

    public SignInState(String accountId) {
        this.accountId = accountId;
    }

    public boolean isSignedOut() {
        return accountId == null;
    }

    public String getAccountId() {
        return accountId;
    }
}
