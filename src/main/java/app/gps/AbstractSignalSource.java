/*
 * Abstract base with no members of its own; subclasses become a Feature.
 */
package app.gps;

import app.feature.Feature;

public abstract class AbstractSignalSource implements Feature {
}
