package javaresolve;

/** Resolves a Java type parameter to its descriptor in the scope being resolved (null when not in scope). */
public interface ParameterResolver {
}
