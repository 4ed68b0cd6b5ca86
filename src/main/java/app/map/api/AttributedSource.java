/*
 * Declares a GeoLayer that takes IntKey options and exposes its tile source and attribution.
 */
package app.map.api;

import app.core3.Holder;

import labels.IntKey;
import labels.LabelInput;

import map.render.GeoLayer;

public interface AttributedSource extends GeoLayer {
    void setOptions(IntKey options);

    LabelInput getTileSource();

    Holder getAttribution();
}
