package app.adapter;

import android.content.Context;

/**
 * Creates a {@link ListAdapterBuilder} and lets an {@link ItemLayout} bind one item into it.
 */
public final class ListBuilderFactory implements ViewFactory {

  public final int index;
  public final ItemLayout layout;

  public ListBuilderFactory(ItemLayout layout, int index) {
    this.index = index;
    this.layout = layout;
  }

  /**
   * Each call returns a new builder holding whatever the layout binds for this index and model.
   */
  @Override
  public final Object create(ModelNode model, Context context) {
    ListAdapterBuilder builder = new ListAdapterBuilder();
    layout.bindItem(index, model, builder);
    return builder;
  }
}
