package g40;

import a60.ValueOwner;

/**
 * An observed state of the navigation session ({@code a.b} is an {@link a60.h_2}): the navigation
 * service adds its listener while it runs and removes it, if still there, when it is destroyed.
 */
public final class a_2 {
    public final ValueOwner a;

    public a_2(a60.h_2 state) {
        this.a = new ValueOwner(state);
    }
}
