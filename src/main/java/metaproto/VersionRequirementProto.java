package metaproto;

/**
 * A version requirement. bitField: 1 version (packed), 2 versionFull, 4 level, 8 errorCode, 0x10
 * message (a string index), 0x20 versionKind.
 */
public final class VersionRequirementProto {
    public int bitField;
    public int version;
    public int versionFull;
    public RequirementLevel level = RequirementLevel.ERROR;
    public int errorCode;
    public int message;
    public VersionKind versionKind = VersionKind.LANGUAGE_VERSION;
}
