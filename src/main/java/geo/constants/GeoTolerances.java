/*
 * Holds shared geometry constants: epsilon 1e-6, tolerance 0.001, and a RoadConstants built once
 * from (0.0, 2.5).
 */
package geo.constants;

import geometry.RoadConstants;

public abstract class GeoTolerances {
    public static final double epsilon;
    public static final RoadConstants defaultPoint;
    public static final double tolerance;
    
    static {
        defaultPoint = new RoadConstants(0.0, 2.5);
        epsilon = 1.0E-6;
        tolerance = 0.001;
    }
}
