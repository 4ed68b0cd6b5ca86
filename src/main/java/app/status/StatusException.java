package app.status;

import com.google.android.libraries.navigation.UsedByNative;

import app.core3.Holder;

public final class StatusException extends RuntimeException {

    public final StatusCode canonicalCode;
    public final int loggedCode;
    public final int posixErrno;


    /**
     * Called from native code, so this constructor's signature must stay unchanged.
     */
    @UsedByNative
    public StatusException(String message, int canonicalCode, int loggedCode, int posixErrno) {
        super(message);
        // Numbers that StatusCode.forNumber cannot map are stored as UNKNOWN, so the field is
        // never left empty.
        this.canonicalCode = StatusCode.forNumber(canonicalCode);
        this.loggedCode = loggedCode;
        this.posixErrno = posixErrno;
    }

    /**
     * A failure with no status code of its own (a checked failure of a traced call): UNKNOWN, with
     * no logged code or errno.
     */
    public StatusException(String message, Throwable cause) {
        super(message, cause);
        this.canonicalCode = StatusCode.UNKNOWN;
        this.loggedCode = 0;
        this.posixErrno = 0;
    }

    @Override
    public final String toString() {
        int mCode = loggedCode;
        int errno = posixErrno;
        String mCanonicalCode = canonicalCode.name();
        String className = StatusException.class.getName();

        String msg = getMessage();
        // A null message prints as empty text, not as "null".
        if (msg == null) msg = "";

        int lgth1 = className.length();
        int lgth2 = String.valueOf(mCanonicalCode).length();
        int lgth3 = String.valueOf(mCode).length();
        int lgth4 = String.valueOf(errno).length();
        // 45 is the total length of the fixed literals: 2 + 16 + 13 + 13 + 1. Gives e.g.
        // "app.status.StatusException: m {canonicalCode=UNKNOWN, loggedCode=3, posixErrno=0}".
        StringBuilder sb = new StringBuilder(lgth1 + msg.length() + lgth2 + 45 + lgth3 + lgth4);
        sb.append(className);
        sb.append(": ");
        sb.append(msg);
        sb.append(" {canonicalCode=");
        sb.append(mCanonicalCode);
        sb.append(", loggedCode=");
        sb.append(mCode);
        sb.append(", posixErrno=");
        sb.append(errno);
        sb.append("}");
        return sb.toString();
    }
}
