/*
 * An abstract base with no members that makes its subclasses Feature implementations.
 */
package navigation.events;

import app.feature.Feature;

public abstract class AbstractEvent implements Feature {
}
