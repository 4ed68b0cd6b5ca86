/*
 * Exposes one RegisteredTile as both a gesture host and its own gesture listener. open, close and
 * reset go to MapEngine layer calls, while presses and flings go to the tile; getState and
 * onScroll throw UnsupportedOperationException.
 */
package map.adapter;

import app.core3.Preconditions;

import app.render.RegisteredTile;
import app.render.RenderSurfaceBase;

import linestyle.LongValue;

import map.render.MapEngine;

import widget.GestureHost;
import widget.GestureListener;
import widget.ModeState;
import widget.RouteStore;

public final class PointLabelAdapter implements GestureHost, GestureListener {
    public final RegisteredTile label;
    public final MapEngine presenter;

    public PointLabelAdapter(RenderSurfaceBase customLabel, MapEngine mapPresenterImpl) {
        // Rejects any surface that is not a RegisteredTile, naming its class in the message,
        // before the cast below can fail.
        Preconditions.checkArgument(
                "PointLabelAdapter requires a ClientPointLabel, but found: %s",
                customLabel instanceof RegisteredTile, customLabel.getClass());
        this.label = (RegisteredTile) customLabel;
        this.presenter = mapPresenterImpl;
    }

    @Override
    public void open() {
        // Opening detaches the tile from the engine, and close attaches it again.
        presenter.detachLayer(label);
    }

    @Override
    public void close() {
        presenter.attachLayer(label);
    }

    @Override
    public GestureListener getListener() {
        return this;
    }

    @Override
    public void reset() {
        presenter.removeLayerFrom(label);
    }

    @Override
    public LongValue getState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onPress(RouteStore event) {
        // Only the event's payload reaches the tile.
        label.register(event.payload);
    }

    @Override
    public void onScroll(GestureHost host, float distanceX, float distanceY) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFling(ModeState event) {
        label.updateState(event.state());
    }
}
