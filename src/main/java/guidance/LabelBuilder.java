/*
 * Mutable holder for a label, a count, a Tag and flags, with no build method of its own.
 */
package guidance;

import timezone.Tag;

public final class LabelBuilder {

    public Name label;
    public int count;
    public Tag extra;
    public byte flags;
}
