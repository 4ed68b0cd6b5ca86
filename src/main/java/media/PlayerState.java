package media;

/**
 * State of one audio player: whether it plays, and the ticker that reports its progress while
 * it does (none when nobody listens to progress).
 */
public class PlayerState {
    public boolean playing;
    public Ticker ticker;
}
