/*
 * Defines the "delay" accessor for ViewState; its get reads no field and returns null for every
 * IncidentCardModel.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class DelayProperty extends m_2 {

  public static final DelayProperty INSTANCE = new DelayProperty(ViewState.class, "delay", "getDelay()Ljava/lang/CharSequence;", 0);

  public DelayProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    ((IncidentCardModel) (ViewState) obj).getClass();
    // The cast and getClass call before this line still reject a non-IncidentCardModel object or
    // null by throwing.
    return null;
  }
}
