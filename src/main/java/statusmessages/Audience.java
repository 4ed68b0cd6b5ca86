package statusmessages;

/** Who a status message is meant for. */
public enum Audience {
    PARTNERS
}
