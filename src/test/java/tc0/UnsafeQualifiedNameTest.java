package tc0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The short name of a name whose last segment is special, and of the root name. */
public class UnsafeQualifiedNameTest {
    @Test
    public void specialAndRootNamesHaveShortNames() {
        e_2 local = new UnsafeQualifiedName("app.Outer.<no name provided>").f();
        assertEquals("<no name provided>", local.asString());
        assertTrue(local.isSpecial());
        assertTrue(new UnsafeQualifiedName("").f().isSpecial());
    }
}
