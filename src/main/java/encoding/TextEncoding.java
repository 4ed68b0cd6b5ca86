package encoding;

/** Encodes bytes as text. */
public abstract class TextEncoding {
    /** Base64 with padding. */
    public static final StandardTextEncoding DEFAULT = new StandardTextEncoding(false, null);

    /** The alphabet setting the encoding was built with: true for the URL- and file-safe one. */
    public final Boolean config;
    /** A variant of the standard form (a padding character other than '='), or null for none. */
    public final Character variant;

    protected TextEncoding(Boolean config, Character variant) {
        this.config = config;
        this.variant = variant;
    }

    public abstract String encode(byte[] bytes);
}
