package uv;

/**
 * Process-wide navigation API state: a_3 is the handle of the navigation API environment, set by
 * the app's start once the environment is made and null until then (NavigationService reads it
 * when it is created).
 */
public final class b_2 {
    public static volatile app.delegate2.EnvironmentHandle a_3;

    private b_2() {}
}
