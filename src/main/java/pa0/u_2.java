/*
 * Singleton empty map. AbstractMap builds all of its reads on entrySet, which here is always the
 * empty set.
 */
package pa0;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty read-only map. */
public final class u_2 extends AbstractMap implements Serializable {
    public static final u_2 a = new u_2();

    private u_2() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
