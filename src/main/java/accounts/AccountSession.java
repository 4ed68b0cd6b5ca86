package accounts;

/**
 * The signed-in account's session that HelperProvider takes from its account provider. Its one
 * reader only casts the provided value to it (the helper is built without it), so the tree gives no
 * member of it.
 */
public final class AccountSession {
}
