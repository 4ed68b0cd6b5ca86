package nullchecks;

/** The shared argument, state and null checks of {@link app.core3.Preconditions}, under this package's name. */
public class Preconditions extends app.core3.Preconditions {
}
