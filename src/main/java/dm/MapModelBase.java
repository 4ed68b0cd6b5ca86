/*
 * Empty abstract Feature base type carrying the TaggedMarker annotation.
 */
package dm;

import eq.TaggedMarker;

import app.feature.Feature;

@TaggedMarker
public abstract class MapModelBase implements Feature {}
