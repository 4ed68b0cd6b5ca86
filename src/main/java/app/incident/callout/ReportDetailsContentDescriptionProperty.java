/*
 * Defines the "reportDetailsContentDescription" accessor on an o_2 base rather than m_2; get
 * accepts any ViewState and returns null.
 */
package app.incident.callout;

import cb0.o_2;
import app.cards.ViewState;

public final class ReportDetailsContentDescriptionProperty extends o_2 {

  public static final ReportDetailsContentDescriptionProperty INSTANCE = new ReportDetailsContentDescriptionProperty(ViewState.class, "reportDetailsContentDescription", "getReportDetailsContentDescription()Ljava/lang/CharSequence;", 0);

  public ReportDetailsContentDescriptionProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    ((ViewState) obj).getClass();
    // Only the ViewState cast is checked here, unlike the other accessors, which also require
    // IncidentCardModel.
    return null;
  }
}
