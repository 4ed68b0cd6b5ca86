package app.render;

import map.render.GeoLayer;

/** A drawn line layer whose proto is the line's app.messages4.BlobSpec (PickDispatcher reads its request). */
public interface BlobLayer extends GeoLayer {
}
