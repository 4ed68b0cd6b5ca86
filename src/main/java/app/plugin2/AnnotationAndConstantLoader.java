package app.plugin2;

import app.checks.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import types.Builder;
import types.ItemList;
import app.annotations.AnnotationUtils;
import app.builtins.BuiltinNames;
import app.builtins.Builtins;
import oa0.f_2;
import metaproto.AnnotationProto;
import metaproto.AnnotationArgumentValue;
import app.protocol.ConstructorProto;
import metadata.EnumEntryProto;
import app.protocol.FunctionProto;
import metaproto.PropertyProto;
import metaproto.TypeParameterProto;
import metaproto.TypeProto;
import metaproto.ValueParameterProto;
import collections.EmptyLists;
import java.util.Collections;
import collections.Iterables;
import collections.Lists;
import app.collect.CollectionUtils;
import app.collections.PairMaps;
import app.collections.Ranges;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassifierDescriptor;
import app.descriptors.Descriptors;
import app.descriptors.ModuleHolder;
import descriptors.SourceElement;
import descriptors.SourceElements;
import app.descriptors.impl.ConstructorDescriptor;
import descriptorapi.FunctionDescriptor;
import descriptorapi.DeclarationDescriptor;
import descriptors.ValueParameterDescriptor;
import app.descriptors.impl.VariableDescriptor;
import deserialization.StringTable;
import deserialization.Flags;
import names.ClassIdentifier;
import names.SimpleName;
import app.constants.AnnotationValue;
import app.constants.ArrayValue;
import app.constants.ByteValue;
import app.constants.CharValue;
import app.constants.ClassLiteralValue;
import app.constants.ConstantValue;
import app.constants.EnumValue;
import app.constants.ErrorValue;
import app.constants.IntValue;
import app.constants.LongValue;
import app.constants.PrimitiveValue;
import app.constants.ShortValue;
import app.constants.StringValue;
import app.constants.TypedArrayValue;
import app.constants.UnsignedValue;
import app.velsaria.AnnotationSource;
import app.velsaria.ClassSource;
import app.velsaria.MemberSource;
import app.resolve.DescriptorUtils;
import app.notfound.NotFoundClasses;
import app.annotations2.AnnotationDescriptor;
import app.maps.util.MapsUtils;
import app.serialization.ProtoExtension;
import app.containers.ProtoContainer;
import app.kinds.ExtensionCheck;
import app.enums.EnumOrdinals;
import app.protobuf.ProtoExtensions;
import app.messages.ProtoMessage;

/**
 * Reads the annotations and compile-time constants of Kotlin metadata protos into descriptors and constant values (the kinds of PlatformBridge built with a module and its not-found classes, tags 2 and 3, moved here: kind-switched class split).
 */
public final class AnnotationAndConstantLoader implements AnnotationSource, MemberSource {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * Annotation reading is delegated to a tag-3 bridge held in secondary, which owns the module
     * and the not-found classes.
     */
    public AnnotationAndConstantLoader(ModuleHolder module, NotFoundClasses notFoundClasses, ProtoExtension protocol) {
        this.tag = 2;
        Preconditions.checkParameter("module", module);
        Preconditions.checkParameter("protocol", protocol);
        this.primary = protocol;
        this.secondary = new AnnotationAndConstantLoader(module, notFoundClasses);
    }

    public AnnotationAndConstantLoader(ModuleHolder module, NotFoundClasses notFoundClasses) {
        this.tag = 3;
        Preconditions.checkParameter("module", module);
        Preconditions.checkParameter("notFoundClasses", notFoundClasses);
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    public final AnnotationDescriptor deserializeAnnotation(AnnotationProto annotationProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", annotationProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, annotationProto.id);
        // Arguments stay empty when the proto has none, when the class did not resolve, when it is
        // not an annotation class, or when it does not have exactly one constructor.
        ClassDescriptor classDescriptor = Descriptors.findClass((ModuleHolder) this.primary, classId, (NotFoundClasses) this.secondary);
        Map arguments;
        if (annotationProto.arguments.size() != 0 && !AnnotationUtils.isError(classDescriptor)) {
            int initialized = DescriptorUtils.INITIALIZED;
            if (DescriptorUtils.isKind(classDescriptor, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = classDescriptor.getConstructors();
                Preconditions.checkExpression("getConstructors(...)", constructors);
                ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) Lists.singleOrNull((Iterable) constructors);
                if (constructorDescriptor != null) {
                    List parameters = ((FunctionDescriptor) constructorDescriptor).getValueParameters();
                    Preconditions.checkExpression("getValueParameters(...)", parameters);
                    Iterable iterable = (Iterable) parameters;
                    int capacity = CollectionUtils.mapCapacity(Iterables.collectionSizeOrDefault(iterable));
                    // Parameters are indexed by name so that each proto argument is matched to its
                    // parameter by name, not by position. The initial capacity is at least 16.
                    LinkedHashMap parametersByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object parameter : iterable) {
                        parametersByName.put(((DeclarationDescriptor) (ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    List argumentList = annotationProto.arguments;
                    Preconditions.checkExpression("getArgumentList(...)", argumentList);
                    ArrayList pairs = new ArrayList<>();
                    for (AnnotationProto.Argument argument : (Iterable<AnnotationProto.Argument>) argumentList) {
                        Preconditions.checkNotNull(argument);
                        ValueParameterDescriptor parameter = (ValueParameterDescriptor) parametersByName.get(MapsUtils.getClassIdFromNames(nameResolver, argument.nameId));
                        Object pair = null;
                        // An argument whose name matches no constructor parameter is dropped
                        // silently.
                        if (parameter != null) {
                            SimpleName name = MapsUtils.getClassIdFromNames(nameResolver, argument.nameId);
                            Builder expectedType = ((VariableDescriptor) parameter).getType();
                            Preconditions.checkExpression("getType(...)", expectedType);
                            AnnotationArgumentValue value = argument.value;
                            Preconditions.checkExpression("getValue(...)", value);
                            ConstantValue constant = createConstantValue(expectedType, value, nameResolver);
                            Object resolved = null;
                            if (isValidArgumentValue(constant, expectedType, value)) {
                                resolved = constant;
                            }
                            // A value whose type does not match the parameter becomes an
                            // ErrorValue carrying a message, so one bad argument does not fail the
                            // whole annotation.
                            if (resolved == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type " + expectedType;
                                Preconditions.checkParameter("message", message);
                                resolved = new ErrorValue(message);
                            }
                            pair = new f_2(name, resolved);
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    arguments = PairMaps.toMap(pairs);
                } else {
                    arguments = Collections.emptyMap();
                }
            } else {
                arguments = Collections.emptyMap();
            }
        } else {
            arguments = Collections.emptyMap();
        }
        ItemList type = classDescriptor.getDefaultType();
        SourceElement source = SourceElements.NONE;
        return new AnnotationDescriptor(type, arguments, source);
    }

    public boolean isValidArgumentValue(ConstantValue constantValue, Builder kotlinType, AnnotationArgumentValue valueProto) {
        ModuleHolder module = (ModuleHolder) this.primary;
        AnnotationArgumentValue.Type valueType = valueProto.type;
        // Values other than class and array literals are valid only when the constant's type
        // equals the expected type exactly.
        if (valueType != AnnotationArgumentValue.Type.CLASS) {
            if (valueType != AnnotationArgumentValue.Type.ARRAY) {
                return Preconditions.areEqual(constantValue.getType(module), kotlinType);
            }
            // An array is checked element by element against the array's element type, recursing
            // into nested arrays. An empty array is valid. A missing element type makes it
            // invalid.
            if (constantValue instanceof ArrayValue) {
                Object elements = ((ArrayValue) constantValue).value;
                if (((List) elements).size() == valueProto.arrayElements.size()) {
                    Builder elementType = module.getBuiltIns().getArrayElementType(kotlinType);
                    if (elementType == null) {
                        return false;
                    }
                    IndexRange indices = Ranges.indices((Collection) elements);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    ConstantValue element;
                    AnnotationArgumentValue elementProto;
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasNext) {
                            return true;
                        }
                        int index = indexIterator.nextInt();
                        element = (ConstantValue) ((List) elements).get(index);
                        elementProto = (AnnotationArgumentValue) valueProto.arrayElements.get(index);
                        Preconditions.checkExpression("getArrayElement(...)", elementProto);
                    } while (isValidArgumentValue(element, elementType, elementProto));
                    return false;
                }
            }
            // A count mismatch between the deserialized elements and the proto elements throws. So
            // does an ARRAY proto whose constant is not an ArrayValue.
            String s = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constantValue;
            throw new IllegalStateException(s.toString());
        }
        ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor;
        if (classifier instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        // For a class literal, an expected type that is not a class is accepted. Otherwise the
        // expected class must be KClass.
        if (classDescriptor == null) {
            return true;
        }
        SimpleName builtinsName = Builtins.NAME;
        if (Builtins.hasFqName(classDescriptor, BuiltinNames.kClass)) {
            return true;
        }
        return false;
    }

    public final AnnotationDescriptor readAnnotation(AnnotationProto annotationProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", annotationProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        return ((AnnotationAndConstantLoader) this.secondary).deserializeAnnotation(annotationProto, nameResolver);
    }

    public ConstantValue createConstantValue(Builder kotlinType, AnnotationArgumentValue valueProto, StringTable nameResolver) {
        Preconditions.checkParameter("value", valueProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        boolean isUnsigned = Flags.IS_UNSIGNED.get(valueProto.flags);
        AnnotationArgumentValue.Type valueType = valueProto.type;
        if (valueType != null) {
            switch (valueType) {
                case BYTE:
                    {
                        byte byteValue = (byte) (int) valueProto.intValue;
                        // The unsigned flag keeps the same bits but wraps them as an unsigned
                        // constant. CHAR, FLOAT, DOUBLE and BOOLEAN ignore the flag.
                        if (isUnsigned) {
                            return new UnsignedValue(byteValue);
                        }
                        return new ByteValue(byteValue);
                    }
                case CHAR:
                    {
                        Character character = (char) (int) valueProto.intValue;
                        return new CharValue(character);
                    }
                case SHORT:
                    {
                        short shortValue = (short) (int) valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(shortValue);
                        }
                        return new ShortValue(shortValue);
                    }
                case INT:
                    {
                        int intValue = (int) valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(intValue);
                        }
                        return new IntValue(intValue);
                    }
                case LONG:
                    {
                        long longValue = valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(longValue);
                        }
                        return new LongValue(longValue);
                    }
                case FLOAT:
                    {
                        float floatValue = valueProto.floatValue;
                        return new PrimitiveValue(floatValue);
                    }
                case DOUBLE:
                    {
                        double doubleValue = valueProto.doubleValue;
                        return new PrimitiveValue(doubleValue);
                    }
                case BOOLEAN:
                    {
                        // Any nonzero stored integer counts as true.
                        Boolean booleanValue = valueProto.intValue != 0L;
                        return new PrimitiveValue(booleanValue);
                    }
                case STRING:
                    {
                        String string = nameResolver.getString(valueProto.stringValue);
                        return new StringValue(string);
                    }
                case CLASS:
                    {
                        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, valueProto.classId);
                        int dimensions = valueProto.arrayDimensionCount;
                        return new ClassLiteralValue(classId, dimensions);
                    }
                case ENUM:
                    {
                        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, valueProto.classId);
                        SimpleName entryName = MapsUtils.getClassIdFromNames(nameResolver, valueProto.enumValueId);
                        return new EnumValue(classId, entryName);
                    }
                case ANNOTATION:
                    {
                        AnnotationProto annotation = valueProto.annotation;
                        Preconditions.checkExpression("getAnnotation(...)", annotation);
                        AnnotationDescriptor descriptor = deserializeAnnotation(annotation, nameResolver);
                        return new AnnotationValue((Object) descriptor);
                    }
                case ARRAY:
                    {
                        // Elements are built with Any as their expected type. The resulting array
                        // carries the caller's expected type instead.
                        List elements = valueProto.arrayElements;
                        Preconditions.checkExpression("getArrayElementList(...)", elements);
                        Iterable iterable = (Iterable) elements;
                        ArrayList values = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (AnnotationArgumentValue element : (Iterable<AnnotationArgumentValue>) iterable) {
                            ItemList anyType = ((ModuleHolder) this.primary).getBuiltIns().getAnyType();
                            Preconditions.checkNotNull(element);
                            values.add(createConstantValue(anyType, element, nameResolver));
                        }
                        return new TypedArrayValue(values, kotlinType);
                    }
                default:
                    break;
            }
        }
        // A null type, or a type with no case above, is rejected.
        String s = ("Unsupported annotation argument type: " + valueProto.type + " (expected " + kotlinType + ")").toString();
        throw new IllegalStateException(s);
    }

    @Override
    public final Object loadAnnotationDefaultValue(ProtoContainer container, PropertyProto propertyProto, Builder kotlinType) {
        Preconditions.checkParameter("proto", propertyProto);
        return null;
    }

    @Override
    public final ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameterProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", typeParameterProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        List list = (List) typeParameterProto.getExtension(((ProtoExtension) this.primary).typeParameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, nameResolver));
        }
        return arrayList;
    }

    /**
     * The kind and message type are still validated even though the result is always empty.
     */
    @Override
    public final List loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoMessage message, int kind) {
        ProtoExtension protoExtension = (ProtoExtension) this.primary;
        Preconditions.checkParameter("proto", message);
        ExtensionCheck.checkKind(kind, "kind");
        if (message instanceof FunctionProto) {
            protoExtension.getClass();
        } else {
            if (!(message instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + message).toString());
            }
            int ordinal = EnumOrdinals.ordinal(kind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(kind != 1
                        ? kind != 2 ? kind != 3 ? kind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            protoExtension.getClass();
        }
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadPropertyBackingFieldAnnotations(ProtoContainer container, PropertyProto propertyProto) {
        Preconditions.checkParameter("proto", propertyProto);
        ((ProtoExtension) this.primary).getClass();
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    /**
     * Property protos map kind ordinal 1 to property annotations, 2 to getter and 3 to setter; any
     * other ordinal throws. A missing extension yields an empty list.
     */
    @Override
    public final List loadCallableAnnotations(ProtoContainer container, ProtoMessage message, int kind) {
        ProtoExtension protoExtension = (ProtoExtension) this.primary;
        Preconditions.checkParameter("proto", message);
        ExtensionCheck.checkKind(kind, "kind");
        List list;
        if (message instanceof ConstructorProto) {
            list = (List) ((ConstructorProto) message).getExtension(protoExtension.constructorAnnotation);
        } else if (message instanceof FunctionProto) {
            list = (List) ((FunctionProto) message).getExtension(protoExtension.functionAnnotation);
        } else {
            if (!(message instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + message).toString());
            }
            int ordinal = EnumOrdinals.ordinal(kind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto");
                    }
                    list = (List) ((PropertyProto) message).getExtension(protoExtension.propertySetterAnnotation);
                } else {
                    list = (List) ((PropertyProto) message).getExtension(protoExtension.propertyGetterAnnotation);
                }
            } else {
                list = (List) ((PropertyProto) message).getExtension(protoExtension.propertyAnnotation);
            }
        }
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final ArrayList loadClassAnnotations(ClassSource container) {
        Preconditions.checkParameter("container", container);
        List list = (List) container.classProto.getExtension(((ProtoExtension) this.primary).classAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    /**
     * Returns null when the property has no compile-time value.
     */
    @Override
    public final Object loadPropertyConstant(ProtoContainer container, PropertyProto propertyProto, Builder kotlinType) {
        Preconditions.checkParameter("proto", propertyProto);
        AnnotationArgumentValue valueProto = (AnnotationArgumentValue) ProtoExtensions.getExtensionOrNull(propertyProto, ((ProtoExtension) this.primary).compileTimeValue);
        if (valueProto == null) {
            return null;
        }
        return ((AnnotationAndConstantLoader) this.secondary).createConstantValue(kotlinType, valueProto, (StringTable) container.nameResolver);
    }

    @Override
    public final ArrayList loadTypeAnnotations(TypeProto typeProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", typeProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        List list = (List) typeProto.getExtension(((ProtoExtension) this.primary).typeAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto enumEntryProto) {
        Preconditions.checkParameter("container", container);
        List list = (List) enumEntryProto.getExtension(((ProtoExtension) this.primary).enumEntryAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int index, ValueParameterProto valueParameterProto) {
        Preconditions.checkParameter("callableProto", callableProto);
        ExtensionCheck.checkKind(kind, "kind");
        List list = (List) valueParameterProto.getExtension(((ProtoExtension) this.primary).parameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadPropertyDelegateFieldAnnotations(ProtoContainer container, PropertyProto propertyProto) {
        Preconditions.checkParameter("proto", propertyProto);
        ((ProtoExtension) this.primary).getClass();
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }
}
