/*
 * Describes a fixed spacer row: an Android Space 16 dp tall, converted through
 * PixelDimension.fromDpInt, that spans the parent's width (-1 is
 * ViewGroup.LayoutParams.MATCH_PARENT).
 */
package app.article;

import android.widget.Space;

import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

import app.ui.resources.PixelDimension;

final class SpaceDescriptor extends ItemLayout {
    public SpaceDescriptor() {}

    @Override
    public final LayoutNode createLayout() {
        return new ViewNode(
                Space.class,
                new ChildNode[] {
                    ViewPropertyFactory.layoutWidth(-1),
                    ViewPropertyFactory.layoutHeight(
                            PixelDimension.fromDpInt(16))
                });
    }
}
