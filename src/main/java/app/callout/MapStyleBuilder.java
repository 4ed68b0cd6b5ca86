/*
 * Collects map style settings in public fields and turns them into a CalloutOptions in build().
 * Callers assign the fields directly. flags must equal 1023 and the three style objects must be
 * non-null before build succeeds. The Layer-typed color fields and the CameraController-typed
 * color fields form two groups that the final check keeps apart.
 */
package app.callout;

import app.core3.CoreUtils;

import map.render.CameraController;
import layer.Layer;

public final class MapStyleBuilder {
    public String locale;
    public int zoomLevel;
    public int tiltLevel;
    public boolean showTraffic;
    public boolean showIncidents;
    public boolean enabled;
    public boolean nightMode;
    public boolean satellite;
    public boolean terrain;
    public boolean buildings;
    public boolean labels;
    public AlternateDisplayMode baseStyle;
    public TripLabelProvider overlayStyle;
    public CostUnit labelStyle;
    public Integer version;
    /**
     * build proceeds only when this reads 1023, the low ten bits all set; any other value,
     * including zero on a fresh builder, throws IllegalStateException.
     */
    public short flags;
    public Layer colorPrimaryStyle;
    public CameraController colorPrimary;
    public Layer colorSecondaryStyle;
    public CameraController colorSecondary;
    public Layer colorTertiaryStyle;
    public CameraController colorTertiary;

    public final CalloutOptions build() {
        if (this.flags == 1023) {
            AlternateDisplayMode colorPrimary = this.baseStyle;
            if (colorPrimary == null) {
                throw new IllegalStateException();
            }
            TripLabelProvider overlay = this.overlayStyle;
            if (overlay == null) {
                throw new IllegalStateException();
            }
            CostUnit label = this.labelStyle;
            if (label == null) {
                throw new IllegalStateException();
            }
            CalloutOptions calloutOptions = new CalloutOptions(colorPrimary, overlay, label, this.showTraffic, this.showIncidents, this.zoomLevel, this.tiltLevel, this.nightMode, this.satellite, this.terrain, this.buildings, this.labels, this.locale, this.colorPrimary, this.colorPrimaryStyle, this.colorSecondary, this.colorSecondaryStyle, this.colorTertiary, this.colorTertiaryStyle, this.version, this.enabled);
            // The V3 group counts as set when at least one Layer color style is non-null; the V2
            // group is the same test on the CameraController fields.
            boolean v3Set = (this.colorPrimaryStyle == null && this.colorSecondaryStyle == null && this.colorTertiaryStyle == null) ? false : true;
            boolean v2Set = (this.colorPrimary == null && this.colorSecondary == null && this.colorTertiary == null) ? false : true;
            // Only a set V3 group constrains anything: V2-only or empty setups pass, while a mix
            // hands checkState a false condition.
            if (v3Set) {
                CoreUtils.checkState("You cannot set V2 MapStyle properties when V3 Style properties are set.", !v2Set);
            }
            return calloutOptions;
        }
        throw new IllegalStateException();
    }
}
