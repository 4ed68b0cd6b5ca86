package app.core3;

/** The shared argument, state and null checks of {@link app.core3.Preconditions}, under this package's name. */
public class Checks extends app.core3.Preconditions {

    /** checkArgument with the value first (render's app.render.BarrierTask calls it so): the template is formatted with value. */
    public static void checkArgument(int value, String template, boolean expression) {
        checkArgument(template, expression, value);
    }
}
