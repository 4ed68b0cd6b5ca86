package hp;

/**
 * The outcome of a client-parameters fetch as ClientParametersManager.applyResponse reads it: whether
 * the server answered (success), whether the answer came from the local copy (cached), and the
 * session token the answer carried. The token is kept only for a successful or cached answer.
 */
public final class ResponseStatus {
    /** The server answered. */
    public static final int SUCCESS = 0;
    /** The stored copy answered (no fresh fetch needed). */
    public static final int CACHED = 1;
    /** The fetch failed; no token. */
    public static final int FAILED = 2;

    public final int code;
    public final String token;

    public ResponseStatus(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public boolean isCached() {
        return code == CACHED;
    }

    public String getToken() {
        return token;
    }

    /** Two statuses with the same code and token are the same metadata. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseStatus && ((ResponseStatus) other).code == code
                && java.util.Objects.equals(((ResponseStatus) other).token, token);
    }

    @Override
    public int hashCode() {
        return 31 * code + java.util.Objects.hashCode(token);
    }

    @Override
    public String toString() {
        return "ResponseStatus{code=" + code + ", token=" + (token != null) + "}";
    }
}
