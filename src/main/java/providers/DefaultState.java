package providers;

/** The state a navigation helper starts from; held only, no member is called on it. */
public interface DefaultState {
}
