/*
 * Holds one renderer option value behind property-style getter and setter methods. Reads return
 * the stored value. Writes throw IllegalStateException once the owning DetailsMessage is locked.
 */
package app.render.options;

import app.checks.Preconditions;

import reflect.PropertyRef;

public final class ObservableOption {
    public final DetailsMessage options;
    public Object value;

    public ObservableOption(Object initialValue, DetailsMessage options) {
        this.options = options;
        this.value = initialValue;
    }

    public final Object getValue(PropertyRef property, Object thisRef) {
        Preconditions.checkParameter("property", property);
        return this.value;
    }

    public final void setValue(PropertyRef property, Object value) {
        Preconditions.checkParameter("property", property);
        // The lock flag is read on every write, so locking the options later freezes values that
        // are already set without copying or changing them.
        boolean locked = this.options.locked;
        if (locked) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.value = value;
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
