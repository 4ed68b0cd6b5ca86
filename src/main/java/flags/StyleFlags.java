package flags;

/**
 * The style values of a named stop's marker (RouteOptionsBuilder sets its icon, style and label from them, on the
 * marker state bits 0x40, 0x20 and 0x400). No line gives other values: each reads back as its own number, in order.
 */
public enum StyleFlags {
    NAMED_ICON,
    NAMED_STYLE,
    NAMED_LABEL;

    public int get() {
        return ordinal() + 1;
    }
}
