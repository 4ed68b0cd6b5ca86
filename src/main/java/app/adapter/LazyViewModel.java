/*
 * Holds a model and returns it unchanged from getValue. The hash is the held model's hash, and
 * equality compares the held models.
 */
package app.adapter;

import strings.ToStrings;

/** Wrapper around VM used by {@link LayoutItem LayoutItem's}. */
public final class LazyViewModel implements oa0.d_2 {

  public final ModelNode value;

  public LazyViewModel(ModelNode value) {
    cb0.j_2.e("value", value);

    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final String toString() {
    return ToStrings.wrap((byte) 21, value, "LazyViewModel(value=", ")");
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      return obj instanceof LazyViewModel ?
          cb0.j_2.a(value, ((LazyViewModel) obj).value) : false;
    }
  }
}
