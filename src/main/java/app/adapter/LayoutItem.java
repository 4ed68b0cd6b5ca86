/*
 * Pairs an item layout with the model bound to it, wrapping the model in a LazyViewModel. Equality
 * compares both parts, and the text form always reports isEnabled as true.
 */
package app.adapter;

import sizing.Capacity;

/** Represents a Layout instance along with Model to bind to it. */
public final class LayoutItem {

  public final ItemLayout layout;
  public final LazyViewModel viewModelLazy;

  public LayoutItem(ItemLayout layout, ModelNode viewModel) {
    cb0.j_2.e("layout", layout);
    cb0.j_2.e("viewModel", viewModel);
    LazyViewModel lazyViewModel = new LazyViewModel(viewModel);
    this.layout = layout;
    this.viewModelLazy = lazyViewModel;
  }

  @Override
  public final String toString() {
    // 34 is the length of "LayoutItem(layout=" plus ", viewModelLazy=", 12 is the length of ",
    // isEnabled=", and 1 is the closing parenthesis. This pre-sizes the builder below.
    int capacity = Capacity.sum(
        String.valueOf(this.layout).length() + 34 + this.viewModelLazy.toString().length(),
        12,
        String.valueOf(true).length(),
        1);
    return new StringBuilder(capacity).append("LayoutItem(layout=").append(this.layout)
        .append(", viewModelLazy=").append(this.viewModelLazy)
        .append(", isEnabled=true)").toString();
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier chain over the layout identity, the wrapped model and the constant true. The
    // model is hashed directly, which matches the wrapper's own hashCode.
    int result = this.layout.identity.hashCode() * 31;
    result = (this.viewModelLazy.value.hashCode() + result) * 31;
    return Boolean.hashCode(true) + result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof LayoutItem) {
        LayoutItem other = (LayoutItem) o;
        if (cb0.j_2.a(this.layout, other.layout)
            && cb0.j_2.a(this.viewModelLazy, other.viewModelLazy)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
