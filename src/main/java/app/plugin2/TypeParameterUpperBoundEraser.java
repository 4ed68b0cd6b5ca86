package app.plugin2;

import app.checks.Preconditions;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import types.FlexibleType;
import types.Builder;
import types.ItemList;
import types.TypeVariable2;
import app.types.TypeList;
import app.types.TypeParameterKey;
import types.TypeProjection;
import app.types.TypeSubstitution;
import app.types.TypeSubstitutor;
import types.TypeUtils;
import types.VerbContext;
import types.Variance;
import app.annotations.ErrorType;
import lazy.LazyValue;
import collections.Iterables;
import collections.Lists;
import app.collections2.HashMapBuilder;
import app.collections2.HashSetBuilder;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameter;
import app.traffic.convert.RouteConverters;
import app.erasure.ErasureOptions;
import app.erasure.TypeAttributes;
import app.storage.MemoizedFunction;
import app.storage.StorageManager;
import app.errors.UnexpectedCaseException;
import app.lambdas.DeferredValue;
import app.lambdas2.DeferredMapping;

/**
 * Erases type parameters to their upper bounds, with the results memoized per parameter and attributes (the tag-29 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class TypeParameterUpperBoundEraser {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * The error type is built lazily on first use, and upper-bound erasure results are cached in a
     * memoized function.
     */
    public TypeParameterUpperBoundEraser(ErasureOptions options) {
        this.tag = 29;
        StorageManager storageManager = new StorageManager("Type parameter upper bound erasure results");
        DeferredValue errorTypeSource = new DeferredValue(19, this);
        this.primary = new LazyValue(errorTypeSource);
        this.secondary = storageManager.createMemoizedFunction(new DeferredMapping(15, this));
    }

    /**
     * An empty list returns the shared EMPTY instance instead of allocating.
     */
    public static TypeList typeListOf(List list) {
        if (list.isEmpty()) {
            return TypeList.EMPTY;
        }
        return new TypeList(list);
    }

    /**
     * Falls back to the lazily built error type when there is no default type or it cannot be
     * converted.
     */
    public final VerbContext getDefaultUpperBound(TypeAttributes typeAttributes) {
        ItemList defaultType = typeAttributes.defaultType;
        if (defaultType != null) {
            VerbContext converted = RouteConverters.toUnwrapped(defaultType);
            if (converted != null) {
                return converted;
            }
        }
        return (ErrorType) ((LazyValue) this.primary).getValue();
    }

    /**
     * Results are memoized per (parameter, attributes) key by the storage manager's function.
     */
    public final Builder substituteTypeParameter(TypeParameter typeParameter, TypeAttributes typeAttributes) {
        Preconditions.checkParameter("typeParameter", typeParameter);
        Preconditions.checkParameter("typeAttr", typeAttributes);
        return (Builder) ((MemoizedFunction) this.secondary).invoke(new TypeParameterKey(typeParameter, typeAttributes));
    }

    public final HashSetBuilder substituteTypes(TypeSubstitutor typeSubstitutor, List list, TypeAttributes typeAttributes) {
        // For a class type, each type argument is kept only if it exists, its parameter has not
        // been visited, and the substitutor maps its type. Otherwise it is replaced by a
        // projection of the parameter itself. Flexible types apply this to both bounds.
        HashSetBuilder result = new HashSetBuilder(new HashMapBuilder());
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            Builder kotlinType = (Builder) iterator.next();
            ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassDescriptor) {
                Set visited = typeAttributes.visitedParameters;
                VerbContext unwrapped = kotlinType.unwrap();
                VerbContext erased;
                if (unwrapped instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) unwrapped;
                    ItemList lowerBound = flexibleType.lowerBound;
                    if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = lowerBound.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    if (substitution.get(argumentType) != null) {
                                        break keep;
                                    }
                                }
                                typeArgument = new TypeProjection(typeParameter);
                            }
                            arguments.add(typeArgument);
                        }
                        lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2);
                    }
                    ItemList upperBound = flexibleType.upperBound;
                    if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = upperBound.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    if (substitution.get(argumentType) != null) {
                                        break keep;
                                    }
                                }
                                typeArgument = new TypeProjection(typeParameter);
                            }
                            arguments.add(typeArgument);
                        }
                        upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2);
                    }
                    erased = TypeUtils.flexibleType(lowerBound, upperBound);
                } else {
                    if (!(unwrapped instanceof ItemList)) {
                        throw new UnexpectedCaseException(8);
                    }
                    ItemList simpleType = (ItemList) unwrapped;
                    if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = simpleType.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    if (substitution.get(argumentType) != null) {
                                        break keep;
                                    }
                                }
                                typeArgument = new TypeProjection(typeParameter);
                            }
                            arguments.add(typeArgument);
                        }
                        erased = TypeUtils.replaceArguments(simpleType, arguments, null, 2);
                    } else {
                        erased = simpleType;
                    }
                }
                result.add(typeSubstitutor.substitute(TypeUtils.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameter) {
                Set visited = typeAttributes.visitedParameters;
                if (visited != null && visited.contains(classifier)) {
                    result.add(getDefaultUpperBound(typeAttributes));
                } else {
                    List upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    Preconditions.checkExpression("getUpperBounds(...)", upperBounds);
                    result.addAll(substituteTypes(typeSubstitutor, upperBounds, typeAttributes));
                }
            }
        }
        HashMapBuilder backing = result.backing;
        // The builder is sealed before it is returned. An empty result is swapped for the shared
        // EMPTY instance.
        backing.seal();
        if (backing.length > 0) {
            return result;
        }
        return HashSetBuilder.EMPTY;
    }
}
