package scopes;

/** A set of declarations that can be looked up by name. */
public interface MemberScope {
    /** True when the scope holds no declaration. */
    boolean isEmpty();
}
