package app.feature.impl;

import app.feature.Feature;

/**
 * Simple implementation of {@link Feature}.
 *
 */
public final class SimpleFeature implements Feature {

}
