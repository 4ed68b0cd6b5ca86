package metaproto;

import java.util.ArrayList;
import java.util.List;

/** A type parameter: id, name index, reified, variance and upper bounds (inline or by id). */
public final class TypeParameterProto extends ExtendableMessage {
    public int bitField;
    public int id;
    public int name;
    public boolean reified;
    public VarianceProto variance = VarianceProto.INV;
    public final List<TypeProto> upperBounds = new ArrayList<>();
    public final List<Integer> upperBoundIds = new ArrayList<>();
}
