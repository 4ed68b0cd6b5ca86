/*
 * A Scorer subtype that declares no methods of its own.
 */
package app.callout;

import app.scoring.Scorer;

public interface RouteScorer extends Scorer {
}
