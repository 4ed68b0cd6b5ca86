package tables;

import java.util.List;
import metaproto.TypeProto;

/** The types of a class file, referenced by id from declarations. */
public final class TypeTable {
    public final List<TypeProto> types;

    public TypeTable(List<TypeProto> types) {
        this.types = types;
    }

    public TypeProto get(int id) {
        return types.get(id);
    }
}
