package timezone;

/**
 * The opaque tag a labelled route position carries (guidance.LabelledPosition / LabelBuilder
 * `extra`): it is only stored, compared and printed; no file reads a member of it or makes one, so
 * it has none of its own (identity equality).
 */
public final class Tag {
}
