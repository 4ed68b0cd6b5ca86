package app.pelvator.holder;

/** View model of an incident report card, as the card's bindings read it. */
public interface IncidentHolder extends app.adapter.ModelNode {
}
