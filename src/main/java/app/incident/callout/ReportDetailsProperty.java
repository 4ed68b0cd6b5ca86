/*
 * Defines the "reportDetails" CharSequence accessor; get returns an IncidentCardModel's
 * metadataText field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class ReportDetailsProperty extends m_2 {

  public static final ReportDetailsProperty INSTANCE = new ReportDetailsProperty(ViewState.class, "reportDetails", "getReportDetails()Ljava/lang/CharSequence;", 0);

  public ReportDetailsProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // metadataText is also the first value tested in PromptFunction's default branch, and when it
    // is empty that branch returns true regardless of the other fields.
    return ((IncidentCardModel) (ViewState) obj).metadataText;
  }
}
