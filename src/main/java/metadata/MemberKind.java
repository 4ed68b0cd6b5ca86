package metadata;

/**
 * How a member came to be in its class, in serialized order (the names are those that
 * app.phenotype2.EnumMappings.kindName_impl gives the kinds 1 to 4).
 */
public enum MemberKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
