/*
 * Holds an auth token together with its expiration and creation timestamps in final fields, and
 * defines equality, hashing and text output over all three values.
 */
package installations;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    /**
     * The token is dereferenced without a null check, so equality needs a non-null token on this
     * object; timestamps are compared exactly.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult current = (InstallationTokenResult) obj;
            return this.token.equals(current.token) && this.tokenExpirationTimestamp == current.tokenExpirationTimestamp && this.tokenCreationTimestamp == current.tokenCreationTimestamp;
        }
        return false;
    }

    /**
     * Folds token, expiration and creation in that order with the 1000003 multiply-xor chain; each
     * long is reduced to an int by xoring its high and low halves, so 0x100000002 folds to 1 ^ 2 =
     * 3.
     */
    public final int hashCode() {
        int tokenHash = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        return (tokenHash ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003 ^ ((int) ((this.tokenCreationTimestamp >>> 32) ^ this.tokenCreationTimestamp));
    }

    public final String toString() {
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(expiration);
        sb.append(", tokenCreationTimestamp=");
        sb.append(creation);
        sb.append("}");
        return sb.toString();
    }
}
