package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the line reader reads and writes text in (UTF-8: the tree names no other). */
public final class Descriptors {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Descriptors() {
    }
}
