/*
 * Holds two shared function tables and two curves over a double input.
 */
package tormera;

import app.common.TernaryFunction;
import app.geo.steps.NavigationSignalHub;
import app.map7.MapCallbacks;
import app.map7.UriFileUtils;
import app.support.AppHelper;
import config.collection.AppCallbacks;
import gps.LocationProviderFactory;

public abstract class Easings {

  /**
   * Entry i is the RatioFunction with mode i, so the index selects the formula.
   */
  public static final TernaryFunction[] FUNCTIONS = new TernaryFunction[]{
          new RatioFunction(0),
          new RatioFunction(1),
          new RatioFunction(2),
          new RatioFunction(3),
          new RatioFunction(4),
          new RatioFunction(5),
  };

  public static final BinaryFunction[] SCALAR_FUNCTIONS = new BinaryFunction[]{
          new LocationProviderFactory(0),
          new NavigationSignalHub(),
          new AppCallbacks(),
          new UriFileUtils(),
          new MapCallbacks(),
          new AppHelper()
  };

    public static double cubicEaseInOut(double t) {
        if (t >= 0.5) {
            // The curve is odd around 0.5: t=0.75 gives 1.25/3≈0.417 and t=0.25 gives -0.417,
            // while t=1 gives 1 and t=0 gives -1.
            return (4.0 * t * t - 1.0) * 0.3333333333333333;
        }
        double u = 1.0 - t;
        return (1.0 - 4.0 * u * u) * 0.3333333333333333;
    }

    public static double sqrtEase(double t) {
        t *= 3;
        // Both branches give 0.5 at t=0, so the curve is continuous there; t=1 gives sqrt(4)/2=1,
        // and t=-1 gives 0.
        return t >= 0 ? Math.sqrt(t + 1) * 0.5 : 1 - Math.sqrt(1 - t) * 0.5;
    }
}
