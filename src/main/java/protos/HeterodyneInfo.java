package protos;

/**
 * The heterodyne info of a set of client parameters: the server token that GMM requests are sent
 * with when no token is stored for the account (RequestAuthHelper's fallback). Only
 * RequestAuthHelper reads it; nothing serializes it.
 */
public final class HeterodyneInfo {
    /** The server token; "" when there is none. */
    public String heterodyneServerToken = "";
}
