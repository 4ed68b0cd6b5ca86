package shared;

/** The shared configuration NavigationComponentProvider reads for the navigator. No line of the tree calls a member on it. */
public final class SharedConfig {
}
