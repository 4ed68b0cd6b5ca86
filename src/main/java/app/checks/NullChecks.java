package app.checks;

/** The null and equality checks of {@link app.core3.Preconditions}, under this package's name. */
public class NullChecks extends app.core3.Preconditions {
}
