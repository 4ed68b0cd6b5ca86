/*
 * Defines the "title" CharSequence accessor on ViewState as a shared INSTANCE.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class TitleProperty extends m_2 {

  public static final TitleProperty INSTANCE = new TitleProperty(ViewState.class, "title", "getTitle()Ljava/lang/CharSequence;", 0);

  public TitleProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // The title comes from the IncidentCardModel's caption field, and an object that is not a card
    // throws ClassCastException.
    return ((IncidentCardModel) (ViewState) obj).caption;
  }
}
