/*
 * Declares one static TypedFeature, DauUserAction, of type CLEARCUT_DAU with last argument 0b10.
 */
package dau.metrics;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

public abstract class DauActions {

    public static final TypedFeature dauUserAction;

    static {
        dauUserAction = new TypedFeature("DauUserAction", FeatureType.CLEARCUT_DAU, 0, 0b10);
    }

}
