package flags;

/** A group of map core flags, handed out by its provider. */
public interface FlagSupplier {
}
