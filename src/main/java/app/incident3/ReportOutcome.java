/*
 * Tagged enum of two report outcomes, finish or cancel, that is also a Feature.
 */
package app.incident3;

import app.feature.Feature;

import markers.TaggedMarker;

@TaggedMarker
public enum ReportOutcome implements Feature {
    FINISH,
    CANCEL
}
