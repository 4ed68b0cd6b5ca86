package descriptors;

import java.util.List;

/** A classifier that declares type parameters (its descriptors.TypeParameter list, in order). */
public interface ClassWithTypeParameters {
    List getTypeParameters();
}
