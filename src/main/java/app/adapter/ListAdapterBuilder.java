/*
 * Accumulates LayoutItem entries, each pairing an ItemLayout with a model, in the public items
 * list in call order. Equality, hashing and printing all go through that list, so order matters.
 */
package app.adapter;

import app.core3.Preconditions;

import java.util.ArrayList;

/**
 * Collects the items of a list adapter.
 */
public final class ListAdapterBuilder {

  public final ArrayList<LayoutItem> items = new ArrayList<>();

  public final void add(ItemLayout layout, ModelNode model) {
    // Only the model is checked; a null layout is accepted.
    Preconditions.checkNotNull("Null viewModel provided", model);
    LayoutItem item = new LayoutItem(layout, model);
    items.add(item);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ListAdapterBuilder) {
      ListAdapterBuilder builder = (ListAdapterBuilder) other;
      return builder.items.equals(items);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return items.hashCode();
  }

  @Override
  public final String toString() {
    // Prints the count and at most the first three items, e.g. five items print the first three
    // followed by "...".
    return String.format(
        "ListAdapterBuilder{ %d items : %s%s }",
        items.size(),
        items.stream().limit(3).toList(),
        items.size() > 3 ? "..." : "");
  }

}
