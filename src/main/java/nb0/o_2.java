package nb0;

import names.QualifiedName;

/** Qualified names of the built-in annotations that function types carry. */
public final class o_2 {
    private o_2() {}

    /** kotlin.ExtensionFunctionType: the first parameter is the receiver. */
    public static final QualifiedName p = new QualifiedName("kotlin.ExtensionFunctionType");
    /** kotlin.ContextFunctionTypeParams(count): the first count parameters are context receivers. */
    public static final QualifiedName q = new QualifiedName("kotlin.ContextFunctionTypeParams");
    /** kotlin.ParameterName(name): the name of a function type's parameter. */
    public static final QualifiedName r = new QualifiedName("kotlin.ParameterName");
}
