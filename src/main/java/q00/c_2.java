package q00;

import a60.ValueOwner;

/**
 * A tracked state of the navigation session that always holds a value ({@code a.b} is an
 * {@link a60.h_2}): the navigation service watches it for as long as it runs, and its listener runs
 * once at once for the current state.
 */
public final class c_2 {
    public final ValueOwner a;

    public c_2(a60.h_2 state) {
        this.a = new ValueOwner(state);
    }
}
