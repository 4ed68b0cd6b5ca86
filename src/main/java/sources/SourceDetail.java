package sources;

/**
 * Where a fix came from, beyond its provider name, as the location pipeline keeps it on a fix and
 * moves it onto the snapped fix in driving mode. Nothing in the tree reads its contents.
 */
public final class SourceDetail {
}
