package app.shared;

/**
 * The mapper that {@link Defaults#mapper} shares with every user of Defaults. The tree gives it no
 * members: nothing reads Defaults.mapper.
 */
public final class DefaultMapper {
}
