package v4;

import app.feature.Feature;

/**
 * Marker for a {@link Feature} that reports itself as special through {@link Feature#isSpecial()}.
 */
public interface SpecialFeature extends Feature {}
