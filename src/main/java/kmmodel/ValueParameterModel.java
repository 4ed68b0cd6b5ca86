/*
 * Holds a value parameter's flags and name, fixed at construction, with a raw annotations list
 * that starts empty.
 */
package kmmodel;

import java.util.ArrayList;

/** A value parameter read from metadata. */
public final class ValueParameterModel {
    public final int flags;
    public final String name;
    public final ArrayList annotations = new ArrayList();

    public ValueParameterModel(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }
}
