/*
 * The single shared empty annotation list, also exposed as h_2.EMPTY; its iterator yields nothing
 * and isEmpty is always true.
 */
package rb0;

import java.util.Collections;
import java.util.Iterator;

/** No annotations. */
public final class g_2 implements h_2 {
    public static final g_2 a = new g_2();

    private g_2() {}

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
