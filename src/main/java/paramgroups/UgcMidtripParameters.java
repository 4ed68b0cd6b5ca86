package paramgroups;

/**
 * The UGC pelvator parameter group of the client parameters (group UGC_PELVATOR, payload case 238), as
 * ClientParameters.getUgcPelvator gives it: the group's message is app.proto3.NavigationOptions2 (ConfigFieldExtractor
 * kind 4 reads the same payload case as that type), which implements this.
 */
public interface UgcMidtripParameters {
    UgcMidtripParameters DEFAULT_INSTANCE = app.proto3.NavigationOptions2.defaultInstance;
}
