/*
 * Declares no members; TypedList implements it as a pure type tag.
 */
package typeargs;

public interface Marker {}
