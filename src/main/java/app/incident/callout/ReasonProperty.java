/*
 * Defines the "reason" CharSequence accessor on ViewState; get returns null once its argument
 * passes the IncidentCardModel cast.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class ReasonProperty extends m_2 {

  public static final ReasonProperty INSTANCE = new ReasonProperty(ViewState.class, "reason", "getReason()Ljava/lang/CharSequence;", 0);

  public ReasonProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    ((IncidentCardModel) (ViewState) obj).getClass();
    // A null argument never reaches this line, because the getClass call before it throws
    // NullPointerException.
    return null;
  }
}
