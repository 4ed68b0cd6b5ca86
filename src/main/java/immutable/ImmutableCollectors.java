package immutable;

/**
 * Stream collectors into unmodifiable collections. NavigationHelpers imports it; its one collector (TO_IMMUTABLE_LIST,
 * elements in order into a collect.FrozenList) waits out of the build with its reader, NavigationHelpersKinds.
 */
public final class ImmutableCollectors {

    private ImmutableCollectors() {
    }
}
