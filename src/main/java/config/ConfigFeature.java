package config;

import app.annotations.TaggedMarker;
import app.feature.Feature;

/** Abstract {@link Feature} marked with {@link TaggedMarker}. */
@TaggedMarker
public abstract class ConfigFeature implements Feature {}
