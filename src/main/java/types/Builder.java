package types;

import java.util.List;

import annotations.AnnotationList;

/** A type: its constructor, its arguments (types.TypeVariable2), annotations and attributes. */
public interface Builder {
    Node getConstructor();

    List getArguments();

    AnnotationList getAnnotations();

    /** The type's attributes; here they are its annotations. */
    Object getAttributes();

    /** The type as a simple or flexible type. */
    VerbContext unwrap();
}
