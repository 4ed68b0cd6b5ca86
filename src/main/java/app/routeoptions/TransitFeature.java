/*
 * Lists the transit display switches a FeatureSet can hold.
 */
package app.routeoptions;

public enum TransitFeature {
    SHOW_MAJOR_STOPS,
    SHOW_INTERMEDIATE_STOPS,
    SHOW_STOP_NAMES,
    SHOW_LINE_LABELS,
    SHOW_LESS_PROMINENT_ICONS
}
