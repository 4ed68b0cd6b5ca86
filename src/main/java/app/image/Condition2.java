package app.image;

/**
 * The image loader's settings, as its settings provider gives them to ImageLoaderFactory (which
 * hands them to the loader's module, flags.FlagFactory). No caller reads a member of them.
 */
public final class Condition2 {
}
