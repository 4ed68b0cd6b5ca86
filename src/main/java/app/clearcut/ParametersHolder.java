/*
 * Casts the holder's value to a ListenerRegistry once, when constructed.
 */
package app.clearcut;

import config.suppliers.ListenerRegistry;
import values.ValueHolder;

public final class ParametersHolder {
   public final ListenerRegistry parameters;

   public ParametersHolder(ValueHolder holder) {
      this.parameters = (ListenerRegistry) holder.value;
   }
}
