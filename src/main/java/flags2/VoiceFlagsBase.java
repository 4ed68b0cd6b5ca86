package flags2;

/** The type of one group of navigation flags, handed out by its provider. */
public interface VoiceFlagsBase {
}
