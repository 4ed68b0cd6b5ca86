package bridge;

/** The engine's binary messenger under the name a stream channel uses to end its stream; see messaging.Messenger. */
public interface Messenger extends messaging.Messenger {
}
