/*
 * Immutable holder of a nullable Boolean flag, with equality and hash code both computed over a
 * one-element list of that flag, so two holders with equal flags, or both null, are
 * interchangeable as map keys.
 */
package unnamed;

public final /* data */ class IsEnabledMessage {

    public final Boolean enabled;

    public IsEnabledMessage(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object object) {
        // The type check runs first, so null and other classes give false before the identity
        // test.
        if (!(object instanceof IsEnabledMessage)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        return common.CommonUtils.deepEquals(app.maps.MapUtils.singletonListOf(enabled),
            app.maps.MapUtils.singletonListOf(((IsEnabledMessage)object).enabled));
    }

    @Override
    public int hashCode() {
        return app.maps.MapUtils.singletonListOf(enabled).hashCode();
    }

    @Override
    public String toString() {
        return "IsEnabledMessage(enabled=" + enabled + ")";
    }
}
