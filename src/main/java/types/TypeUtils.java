package types;

import java.util.List;

import annotations.AnnotationList;

/** Builds types from others: flexible types, replaced arguments, replaced annotations. */
public final class TypeUtils {
    /** Bit of replaceArguments' mask: the annotations argument is left out, the type keeps its own. */
    private static final int KEEP_ANNOTATIONS = 2;

    private TypeUtils() {
    }

    /** The flexible type between lowerBound and upperBound; equal bounds give the bound itself. */
    public static VerbContext flexibleType(ItemList lowerBound, ItemList upperBound) {
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleType(lowerBound, upperBound);
    }

    /** type with its arguments replaced by arguments (and its attributes by annotations, unless masked). */
    public static ItemList replaceArguments(ItemList type, List arguments, Object annotations, int mask) {
        ItemList base = (mask & KEEP_ANNOTATIONS) != 0 || annotations == null ? type : type.replaceAttributes(annotations);
        if (arguments.isEmpty() && base.getArguments().isEmpty()) {
            return base;
        }
        return new ArgumentsReplaced(base, arguments);
    }

    /** Attributes holding annotations in place of the annotations of attributes. */
    public static Object withAnnotations(Object attributes, AnnotationList annotations) {
        return annotations;
    }

    /** result, keeping the enhancement of origin; the types built here carry none, so result stands. */
    public static VerbContext inheritEnhancement(VerbContext result, VerbContext origin) {
        return result;
    }

    /** A simple type read through another one, with other arguments. */
    private static final class ArgumentsReplaced implements ItemList {
        private final ItemList delegate;
        private final List arguments;

        ArgumentsReplaced(ItemList delegate, List arguments) {
            this.delegate = delegate;
            this.arguments = arguments;
        }

        @Override
        public Node getConstructor() {
            return delegate.getConstructor();
        }

        @Override
        public List getArguments() {
            return arguments;
        }

        @Override
        public AnnotationList getAnnotations() {
            return delegate.getAnnotations();
        }

        @Override
        public Object getAttributes() {
            return delegate.getAttributes();
        }

        @Override
        public VerbContext unwrap() {
            return this;
        }

        @Override
        public ItemList replaceAttributes(Object attributes) {
            return new ArgumentsReplaced(delegate.replaceAttributes(attributes), arguments);
        }

        @Override
        public ItemList makeNullableAsSpecified(boolean nullable) {
            return new ArgumentsReplaced(delegate.makeNullableAsSpecified(nullable), arguments);
        }

        @Override
        public String toString() {
            return getConstructor() + "<" + arguments + ">";
        }
    }
}
