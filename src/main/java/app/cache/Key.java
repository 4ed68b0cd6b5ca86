package app.cache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A cache key: equal keys name the same cached entry, and updateDigest feeds the key's identity
 * into a digest that names the entry on disk.
 */
public interface Key {

    /** Charset used when a key writes strings into a digest. */
    Charset CHARSET = StandardCharsets.UTF_8;

    /** Adds the key's identifying bytes to the digest. */
    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
