package reflect;

/** A reference to a function, as reflection hands it out. */
public interface FunctionRef {
}
