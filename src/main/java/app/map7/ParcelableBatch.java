/*
 * Wraps a list of backlog entries for handing out as one retry batch. fromEntries passes the list
 * through DefaultState.copyOf before wrapping. Equality compares the entry lists element by
 * element.
 */
package app.map7;

import app.phenotype2.TextUtil;

import collect.CollectionUtils;
import collect.DefaultState;

/**
 * Immutable logical batch of {@link BatchEntry} objects.
 */
public final class ParcelableBatch {
  public transient volatile long sizeBytes;

  public transient volatile boolean sizeKnown;

  /** The entries in this batch. */
  public final DefaultState entries;

  public ParcelableBatch(DefaultState entries) {
    // Rejecting null here means equals, hashCode and toString can use entries without checks.
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  public static ParcelableBatch fromEntries(DefaultState entries) {
    DefaultState immutable = DefaultState.copyOf(entries);
    return new ParcelableBatch(immutable);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParcelableBatch) {
      DefaultState otherEntries = ((ParcelableBatch) o).entries;
      return CollectionUtils.listsEqual(entries, otherEntries);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return entries.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    String entriesText = entries.toString();
    int length = entriesText.length();
    // The builder is sized to the entries text plus room for the fixed wrapper text.
    return TextUtil.concat("ParcelableBatch{entries=", entriesText, "}", new StringBuilder(length + 25));
  }
}
