package pa0;

import java.util.Collections;
import java.util.Map;

/** Map builders compiled Kotlin code calls. */
public final class a0_2 {
    private a0_2() {}

    /** A read-only map of the one pair (oa0.f_2: a = key, b = value). */
    public static Map Q(oa0.f_2 pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }
}
