/*
 * Reads a descriptor's qualified name through ad0.e_2.h and its b().
 */
package resolve;

import names.QualifiedName;

/** Names of declarations. */
public final class DeclarationUtils {
    private DeclarationUtils() {}

    public static QualifiedName qualifiedNameOf(qb0.e_2 descriptor) {
        return ad0.e_2.h(descriptor).b();
    }
}
