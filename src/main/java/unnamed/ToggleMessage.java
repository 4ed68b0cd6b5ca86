/*
 * Immutable holder of a nullable Boolean flag. Equality and hash code are computed over a
 * one-element list of that flag, so holders with equal flags compare equal.
 */
package unnamed;

public final /* data */ class ToggleMessage {

    public final Boolean enabled;

    public ToggleMessage(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ToggleMessage)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        return common.CommonUtils.deepEquals(app.maps.MapUtils.singletonListOf(enabled),
            app.maps.MapUtils.singletonListOf(((ToggleMessage)object).enabled));
    }

    @Override
    public int hashCode() {
        return app.maps.MapUtils.singletonListOf(enabled).hashCode();
    }

    @Override
    public String toString() {
        // Prints as ToggleMessage(enable=true) for a true flag, or enable=null when the flag is
        // unset.
        return "ToggleMessage(enable=" + enabled + ")";
    }
}
