/*
 * Abstract Feature base with no members, marked with the TaggedMarker annotation.
 */
package app.factory;

import app.feature.Feature;

import app.marker.TaggedMarker;

@TaggedMarker
public abstract class AnnotatedBaseFactory implements Feature {}
