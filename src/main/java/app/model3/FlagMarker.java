/*
 * Final Feature type that declares no fields or methods of its own.
 */
package app.model3;

import app.feature.Feature;

public final class FlagMarker implements Feature {
}
