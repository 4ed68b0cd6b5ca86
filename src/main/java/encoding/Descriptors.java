package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the line reader reads text in. Guess: UTF-8 (the tree names the constant, not the charset). */
public final class Descriptors {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Descriptors() {
    }
}
