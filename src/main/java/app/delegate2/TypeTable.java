/*
 * Builds the list of type messages a type table holds, marking some of them nullable. When bit 0
 * of the table's bitField is set, each type at index firstNullable or later is rebuilt through its
 * builder with nullable set, and the rebuilt list replaces the table's own; otherwise the table's
 * list is kept unchanged.
 */
package app.delegate2;

import collections.CollectionSizes;
import collections.IndexErrors;
import java.util.ArrayList;
import java.util.List;
import metadata.TypeMessage;
import metadata.TypeMessageBuilder;
import metadata.TypeTableMessage;
import nullchecks.NullChecks;
import protoerrors.MissingFieldsException;

/**
 * A metadata type table with the nullable flags applied: the types from the table's
 * first-nullable index on are marked nullable (ObjectDelegate's type-table kind, split off).
 */
public final class TypeTable {
    public final Object delegate;

    /**
     * The list is cast on each read; an index outside it throws from List.get.
     */
    public final TypeMessage getItemAt(int index) {
        return (TypeMessage) ((List) this.delegate).get(index);
    }

    /** Marks every type from the table's first-nullable index on as nullable. */
    public TypeTable(TypeTableMessage typeTable) {
        NullChecks.checkParameter("typeTable", typeTable);
        List types = typeTable.types;
        // Example: four types and firstNullable 2 give types 0 and 1 unchanged and types 2 and 3
        // rebuilt as nullable; firstNullable 0 marks all of them, and a value at or past the size
        // marks none.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            NullChecks.checkExpression("getTypeList(...)", types);
            Iterable iterable = (Iterable) types;
            ArrayList updatedTypes = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // The index only goes negative after int overflow, past Integer.MAX_VALUE
                // elements.
                if (index < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw null;
                }
                TypeMessage type = (TypeMessage) item;
                if (index >= firstNullable) {
                    type.getClass();
                    TypeMessageBuilder builder = TypeMessage.newBuilder(type);
                    builder.bitField |= 2;
                    builder.nullable = true;
                    TypeMessage nullableType = builder.build();
                    // A rebuilt type missing required fields throws MissingFieldsException, so no
                    // TypeTable is created.
                    if (!nullableType.isInitialized()) {
                        throw new MissingFieldsException();
                    }
                    type = nullableType;
                }
                updatedTypes.add(type);
                index = nextIndex;
            }
            types = updatedTypes;
        }
        NullChecks.checkExpression("run(...)", types);
        // This is either the table's own list or the rebuilt copy, depending on bit 0.
        this.delegate = types;
    }
}
