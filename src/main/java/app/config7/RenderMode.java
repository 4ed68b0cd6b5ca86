/*
 * Lists four render modes, each with a fixed number that a() returns and toString prints.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum RenderMode implements f0_2 {
    DEFAULT_MODE(0),
    DASH_NO_TILE_HASHING(1),
    DASH_WITH_TILE_HASHING(2),
    DIRECT_TO_PAINT(3);
    
    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    private RenderMode(int i) {
        this.number = i;
    }

    /**
     * For example, DIRECT_TO_PAINT prints as "3", not its name, though name() still returns the
     * constant's name.
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}
