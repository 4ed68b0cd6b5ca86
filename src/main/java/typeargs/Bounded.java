/*
 * Declares no members; any Bounded is also Parameterized, Wildcard and ModeState.
 */
package typeargs;

public interface Bounded extends Parameterized {}
