/*
 * Abstract base for model types that adds nothing beyond implementing Feature.
 */
package app.model3;

import app.feature.Feature;

public abstract class BaseModel implements Feature {
}
