/*
 * Wraps a ValueHolder as a Feature, keeping it in the public source field.
 */
package app.adapter2;

import app.feature.Feature;
import app.state.ValueHolder;

public final class Adapter2 implements Feature {
    public final ValueHolder source;

    public Adapter2(ValueHolder source) {
        this.source = source;
    }
}
