/*
 * Base for item layouts whose equality, hash and text form all come from an identity built from
 * the concrete class and the constructor arguments. Subclasses supply the layout tree. A subclass
 * used for list binding must override bindItem, since the base version throws.
 */
package app.adapter;

import java.util.Arrays;

import app.nodes.LayoutNode;
import app.routing2.RouteException;
import unnamed.RuntimeUtils;

/**
 * Equatable class representing the layout for an Item.
 */
public abstract class ItemLayout {
  public static final Object[] EMPTY_ARGS = new Object[0];

  public abstract LayoutNode createLayout();

  public void bindItem(int position, ModelNode viewModel, ListAdapterBuilder builder) {
    throw new RouteException(
        "If layoutViewBinderListAdapter() is called, one of the createLayoutListAdapter methods "
            + "needs to be overridden.", 13);
  }

  /** The identity; immutable. */
  public final LogTag identity;

  public ItemLayout() {
    this(EMPTY_ARGS);
  }

  public ItemLayout(Object... args) {
    this.identity = new LogTag(this.getClass(), args);
  }

  public final String describeWithArgs() {
    String name = this.identity.type.getName();
    Object[] args = this.identity.args;
    // With no arguments the text is just the class name, with no parentheses.
    if (args.length == 0) {
      return name;
    }
    String s = Arrays.deepToString(args);
    // deepToString gives "[a, b]". Dropping the brackets yields, for arguments {a, b}, the text
    // Foo(a, b), with nested arrays printed by content.
    String substring = s.substring(1, s.length() - 1);
    return RuntimeUtils.appendFour(
        new StringBuilder(name.length() + 1 + String.valueOf(substring).length() + 1),
        name,
        "(",
        substring,
        ")");
  }

  @Override
  public final String toString() {
    return this.describeWithArgs();
  }

  @Override
  public final int hashCode() {
    return this.identity.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ItemLayout) {
      ItemLayout other = (ItemLayout) o;
      return this.identity.equals(other.identity);
    }
    return false;
  }
}
