/*
 * Declares no members. SearchFlagsOff implements it, and SearchFlagsProvider.get casts to it.
 */
package flags2;

public interface SearchFlagsOffBase {
}
