package descriptors;

import java.util.List;

import types.Builder;
import types.Variance;

/** A declared type parameter: its upper bounds, its declared variance and the type that owns it. */
public interface TypeParameter {
    /** The upper bounds (types.Builder), never empty for a resolved parameter. */
    List getUpperBounds();

    Variance getVariance();

    /** The default type of the declaration that declares this parameter. */
    Builder getOwnerType();

    /** The parameter's position in its owner's list of type parameters (0 for the first). */
    int getIndex();
}
