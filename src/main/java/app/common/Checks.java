package app.common;

/** The argument and equality checks of {@link app.core3.Preconditions}, under this package's name. */
public class Checks extends app.core3.Preconditions {
}
