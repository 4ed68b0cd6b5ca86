package reflect;

/** A reference to a property, as reflection hands it out. */
public interface PropertyRef {
}
