package navigation;

/** Enum-number lookups of the navigation messages' validators. */
public final class NavigationCodes {
    private NavigationCodes() {}

    /** Wire number to its 1-based code; 0 when unknown. Range not given by the tree: every non-negative number is known. */
    public static int fromCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
