/*
 * Creates extension builders either from a layer or from a SegmentedLineStyles instance.
 */
package linestyle;

import app.messages4.ExtensionBuilder;

import layer.Layer;

public interface StyleFactory {
    ExtensionBuilder createFromLocation(Layer layer);

    ExtensionBuilder createFromStyles(SegmentedLineStyles segmentedLineStyles);
}
