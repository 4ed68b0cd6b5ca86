/*
 * Declares no members; it sits between Wildcard and Bounded in the hierarchy.
 */
package typeargs;

public interface Parameterized extends Wildcard {}
