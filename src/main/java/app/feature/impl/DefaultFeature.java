package app.feature.impl;

import app.feature.Feature;

/**
 * Default implementation of {@link Feature}.
 *
 */
public class DefaultFeature implements Feature {
}
