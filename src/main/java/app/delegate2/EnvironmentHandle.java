package app.delegate2;

/**
 * The handle of the navigation API's environment once it is made: {@code a} is the outer
 * component (com.google.android.libraries.navigation.environment.NavApiComponent) that services such as
 * NavigationService wire themselves from. It never changes once made.
 */
public final class EnvironmentHandle {
    public final Object a;

    public EnvironmentHandle(Object a) {
        this.a = a;
    }
}
