package ff;

/**
 * The navigation service's task-removal marker, made once per service by {@link b_2}: the service
 * makes sure it exists before it ends the navigation session on a task removal.
 */
public final class a_2 {
    public a_2() {
    }
}
