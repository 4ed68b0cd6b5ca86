package app.prompt;

import app.guidance.RouteEventKind;
import app.maneuver.TurnType;
import app.proto13.Side;
import app.tts.Mode;

/**
 * A request to play one guidance prompt. Also the cue that the vibration resolvers and the sound
 * loader read.
 */
public final class PromptRequest {

    /** The guidance item the prompt belongs to. */
    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }

    public final PromptType type;
    /**
     * The id of the prompt: its text, cache key or, for DELAY, the delay in milliseconds. It is also
     * the cue's key, which AlertController's tone resolver and AlertTask read.
     */
    public final Mode id;
    public final Item item;
    /** The cue's kind, turn, side and payload, read by the vibration resolvers; nothing in the tree sets them. */
    public RouteEventKind kind;
    public TurnType turnType;
    public Side side;
    public Object payload;
    /** The raw sound played before the prompt (its preroll; for a sound-only prompt, the sound), 0 for none. */
    public int soundResId;

    public PromptRequest(PromptType type, Mode id, Item item) {
        this.type = type;
        this.id = id;
        this.item = item;
    }
}
