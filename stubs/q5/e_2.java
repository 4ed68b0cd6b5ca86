// Stand-in for Play services' version constants (a host not served here).
package q5;

/** Play services' version constants. */
public final class e_2 {
    /** The Play-services version the app's clients need (not given by the tree). */
    public static final int a = 0;

    private e_2() {
    }
}
