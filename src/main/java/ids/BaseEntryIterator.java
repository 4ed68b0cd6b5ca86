package ids;

import java.util.Iterator;

/** An iterator over a map view's entries (rh.he_2 walks a CurveSpline's labels with it). */
public abstract class BaseEntryIterator implements Iterator {
}
