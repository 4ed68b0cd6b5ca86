/*
 * Represents a type that lies between two simple types. Every read of the constructor, arguments,
 * annotations and attributes goes to the lower bound. Attribute and nullability changes apply to
 * both bounds and are rebuilt through TypeUtils.flexibleType, which collapses equal bounds into
 * one simple type.
 */
package types;

import java.util.List;

import annotations.AnnotationList;

/** A type known only to lie between a lower and an upper bound; it reads as its lower bound. */
public class FlexibleType implements VerbContext {
    public final ItemList lowerBound;
    public final ItemList upperBound;

    public FlexibleType(ItemList lowerBound, ItemList upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public Node getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public AnnotationList getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public Object getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public VerbContext unwrap() {
        return this;
    }

    @Override
    public VerbContext replaceAttributes(Object attributes) {
        // The result can be a plain ItemList rather than a FlexibleType: when both replaced bounds
        // are equal, flexibleType returns the lower one.
        return TypeUtils.flexibleType(lowerBound.replaceAttributes(attributes), upperBound.replaceAttributes(attributes));
    }

    @Override
    public VerbContext makeNullableAsSpecified(boolean nullable) {
        return TypeUtils.flexibleType(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable));
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
