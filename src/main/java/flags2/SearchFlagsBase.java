/*
 * Declares no members. SearchFlagsOn implements it, and RouteFlagsProvider.get casts to it.
 */
package flags2;

public interface SearchFlagsBase {
}
