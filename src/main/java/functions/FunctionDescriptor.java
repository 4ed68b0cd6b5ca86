package functions;

/** Describes a declared function, as modifier checks see it. */
public interface FunctionDescriptor {
}
