package app.core3;

/** The shared argument, state and null checks of {@link app.core3.Preconditions}, under this package's name. */
public class StateChecks extends app.core3.Preconditions {
}
