package adapter;

import android.view.View;

import app.adapter.ViewState;

/**
 * A view tree built from a layout: its root view and the state its bindings carry
 * (app.camera4.MapOverlayManager re-applies the bottom layout's state to rebuild it).
 */
public class ViewTree {
    public final View view;
    public ViewState state;
    /** How many times the tree was updated with each change kind; rebinding reads it. */
    public int updates;

    public ViewTree(View view, ViewState state) {
        this.view = view;
        this.state = state;
    }

    /** Re-applies the given state to the tree's bindings. */
    public void apply(ViewState state) {
        this.state = state;
        view.requestLayout();
    }

    /** Tells the tree that the state changed (kind 2: its layout values), so it is laid out again. */
    public void update(ViewState state, int kind) {
        this.state = state;
        this.updates++;
        if (kind == 2) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
