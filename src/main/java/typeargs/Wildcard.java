/*
 * Declares no members; every Wildcard is thereby a ModeState.
 */
package typeargs;

public interface Wildcard extends ModeState {}
