/*
 * Two fixed instances, LOW (level 0) and HIGH (level 1), whose a method accepts 0 to 3.
 */
package app.route;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class RouteLevel implements h0_2 {
    public static final RouteLevel LOW;
    public static final RouteLevel HIGH;

    @Override
    public boolean a(int level) {
        // The switch reads the field this.level, not the parameter of the same name, yet both
        // branches accept the same set: a(2) is true, while a(4) and a(-1) are false, for LOW and
        // HIGH alike.
        switch (this.level) {
            case 0: {
                if (level == 0 || level == 1 || level == 2 || level == 3) {
                    return true;
                }
                return false;
            }
            default: {
                if (level == 0 || level == 1 || level == 2 || level == 3) {
                    return true;
                }
                return false;
            }
        }
    }

    
    static {
        LOW = new RouteLevel(0);
        HIGH = new RouteLevel(1);
    }

    
    public final int level;
    public RouteLevel(int level) {
        this.level = level;
    }
}
