package app.dortatec;

import androidx.car.app.Session;
import androidx.car.app.a0_2;

/** Car app service of the navigation app. */
public final class NavigationCarService extends a0_2 {
    @Override
    public Session onCreateSession() {
        return new NavigationSession();
    }
}
