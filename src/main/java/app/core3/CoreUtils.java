package app.core3;

/** The shared checks and toString helper of {@link Preconditions}, under this name. */
public class CoreUtils extends Preconditions {
}
