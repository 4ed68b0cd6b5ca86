package types;

import java.util.List;

import builtins.BuiltIns;
import descriptors.ClassifierDescriptor;

/** A type constructor: the classifier it stands for and its type parameters. */
public interface Node {
    /** The declared classifier, or null for constructors with no declaration (such as intersections). */
    ClassifierDescriptor getDeclarationDescriptor();

    /** The type parameters (descriptors.TypeParameter). */
    List getParameters();

    BuiltIns getBuiltIns();
}
