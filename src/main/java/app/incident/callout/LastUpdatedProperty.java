/*
 * Defines the "lastUpdated" accessor, which its descriptor declares as returning a CharSequence;
 * get reads the IncidentCardModel's sourceName field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class LastUpdatedProperty extends m_2 {

  public static final LastUpdatedProperty INSTANCE = new LastUpdatedProperty(ViewState.class, "lastUpdated", "getLastUpdated()Ljava/lang/CharSequence;", 0);

  public LastUpdatedProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // This sourceName field is also one input to the emptiness test in PromptFunction's default
    // branch.
    return ((IncidentCardModel) (ViewState) obj).sourceName;
  }
}
