/*
 * Abstract base that adds nothing to the Feature interface it implements.
 */
package base;

import app.feature.Feature;

public abstract class AbstractBase implements Feature {
}
