package app.pelvator.holder;

/** View model of the incident report card's prompt, as the prompt's bindings read it (IncidentCardPresenter). */
public interface IncidentCardHolder extends app.adapter.ModelNode {
}
