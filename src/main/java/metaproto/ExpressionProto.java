/*
 * A node of a contract expression: scalar fields whose presence bitField records, and nested
 * expressions kept in two lists.
 */
package metaproto;

import java.util.ArrayList;
import java.util.List;

/**
 * A contract expression. bitField: 1 flags, 2 valueParameterReference, 4 constantValue, 8
 * isInstanceType, 0x10 isInstanceTypeId.
 */
public final class ExpressionProto {
    public int bitField;
    public int flags;
    public int valueParameterReference;
    public ConstantValueProto constantValue;
    public TypeProto isInstanceType;
    public int isInstanceTypeId;
    /**
     * Final and created empty, so children are added in place and the list is never replaced.
     */
    public final List<ExpressionProto> andArguments = new ArrayList<>();
    public final List<ExpressionProto> orArguments = new ArrayList<>();
}
