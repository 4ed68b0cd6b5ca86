package app.startup;

import app.feature.Feature;

/**
 * Abstract {@link Feature} implementation.
 */
public abstract class AbstractStartupStub implements Feature {
}
