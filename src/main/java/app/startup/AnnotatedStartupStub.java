package app.startup;

import app.feature.Feature;
import app.marker.TaggedMarker;

/**
 * Non-final {@link Feature} implementation carrying a {@link TaggedMarker} annotation.
 */
@TaggedMarker
public class AnnotatedStartupStub implements Feature {
}
