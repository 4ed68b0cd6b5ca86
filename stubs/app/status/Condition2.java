// Stand-in for the Play-services result type (outside code, not served here) that the usage-reporting
// client hands back for an opt-in options query: app.usage.OptInOptionsResultImpl implements it over the
// options the service sent (UsageReportingCallbacks.onOptInOptionsResult). No member of it is called in the tree.
package app.status;

public interface Condition2 {
}
