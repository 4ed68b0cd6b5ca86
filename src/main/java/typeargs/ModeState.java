package typeargs;

/** A type argument of a type: a projection, a wildcard or a bounded type. */
public interface ModeState {
}
