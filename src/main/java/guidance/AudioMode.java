package guidance;

/**
 * The guidance audio mode the user chose: every prompt spoken (UNMUTED), only the short alerts such
 * as traffic and incident prompts (MINIMAL), or no guidance audio (MUTED). It is stored in the
 * settings as its code under SettingKeys.AUDIO_MODE; SettingKeys.AUDIO_MUTED overrides it.
 */
public enum AudioMode {
    UNMUTED(0),
    MINIMAL(1),
    MUTED(2);

    /**
     * The stored code. Codes are not given by the tree: assumed equal to the order in which the
     * audio state maps the modes (0 enabled, 1 traffic only, 2 muted).
     */
    public final int code;

    AudioMode(int code) {
        this.code = code;
    }

    /** The mode stored under code, or null when no mode has it. */
    public static AudioMode forCode(int code) {
        for (AudioMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }
}
