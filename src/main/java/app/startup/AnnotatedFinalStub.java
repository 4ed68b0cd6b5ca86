package app.startup;

import app.feature.Feature;
import app.marker.TaggedMarker;

/**
 * {@link Feature} implementation carrying a {@link TaggedMarker} annotation.
 */
@TaggedMarker
public final class AnnotatedFinalStub implements Feature {
}
