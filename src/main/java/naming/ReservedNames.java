package naming;

/** Names given to declarations that have none. */
public final class ReservedNames {
    private ReservedNames() {}

    public static final tc0.e_2 NO_NAME = tc0.e_2.special("<no name provided>");
}
