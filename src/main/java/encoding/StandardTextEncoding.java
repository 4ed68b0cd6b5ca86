package encoding;

import java.util.Base64;

/** Base64 text encoding, with the standard or the URL-safe alphabet. */
public final class StandardTextEncoding extends TextEncoding {
    public StandardTextEncoding(boolean urlSafe, Character variant) {
        super(urlSafe, variant);
    }

    /** The standard form of this encoding's alphabet ('=' padding, no variant). */
    public StandardTextEncoding withConfig(Boolean urlSafe) {
        return new StandardTextEncoding(urlSafe != null && urlSafe, null);
    }

    @Override
    public String encode(byte[] bytes) {
        String text = (config ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(bytes);
        return variant == null ? text : text.replace('=', variant);
    }
}
