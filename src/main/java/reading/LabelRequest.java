package reading;

import deserialization.StringTable;
import deserialization.VersionRequirementTable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import metaproto.TypeParameterProto;
import tables.TypeTable;

/**
 * The context a metadata declaration is read in: the string, type and version requirement
 * tables, the extensions to read, and the type parameters in scope (name index to id), searched
 * outward through the parent contexts.
 */
public final class LabelRequest {
    public final StringTable strings;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionTable;
    public final List extensions;
    private final LabelRequest parent;
    private final Map<Integer, Integer> typeParameterIds = new HashMap<>();

    public LabelRequest(StringTable strings, TypeTable typeTable, VersionRequirementTable versionTable, List extensions) {
        this(strings, typeTable, versionTable, extensions, null);
    }

    private LabelRequest(StringTable strings, TypeTable typeTable, VersionRequirementTable versionTable, List extensions,
            LabelRequest parent) {
        this.strings = strings;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.extensions = extensions;
        this.parent = parent;
    }

    /** A child context in which the given type parameters are also in scope. */
    public LabelRequest withTypeParameters(List typeParameters) {
        LabelRequest child = new LabelRequest(strings, typeTable, versionTable, extensions, this);
        for (TypeParameterProto typeParameter : (List<TypeParameterProto>) typeParameters) {
            child.typeParameterIds.put(typeParameter.name, typeParameter.id);
        }
        return child;
    }

    /** The id of the type parameter named by the string index, or null when none is in scope. */
    public Integer getTypeParameterId(int nameIndex) {
        Integer id = typeParameterIds.get(nameIndex);
        if (id == null && parent != null) {
            return parent.getTypeParameterId(nameIndex);
        }
        return id;
    }
}
