package app.pelvator.incident;

/**
 * The state of one vote button of an incident card ("still there" / "not there"), held by the
 * button's navigation.setup.SessionState (its options). The first commit builds it in
 * IncidentVotePresenter (out of the build) as Condition2(presenter, incident, state), and only
 * PropertyGetterRefKinds' kind 4 (the click, out of the build) reads its state, presenter and
 * vote; so no listed file calls a member and it has none until they land.
 */
public final class ButtonStateHolder {}
