package listeners;

import java.util.Set;

/** A set of bound elements handed to a component as one dependency (NavigationComponentProvider's). */
public final class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
