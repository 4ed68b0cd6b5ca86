package navigation.callout;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import map.render.TileListener;

import app.messages4.Anchor;

/**
 * Anchor point of a callout.
 */
public final class CalloutAnchor implements TileListener {
    public final n0_2 points;
    public Anchor anchor;

    /**
     * The default anchor is BOTTOM_LEFT. The position constructor uses BOTTOM.
     */
    public CalloutAnchor() {
        this.points = new n0_2(0);
        this.anchor = Anchor.BOTTOM_LEFT;
    }

    /** Copies our data to result. */
    @Override
    public void onTileChanged(CalloutAnchor result) {
        // The anchor is shared by reference, not cloned.
        n0_2 points = this.points;
        result.points.B(points);
        result.anchor = this.anchor;
    }

    // Used when the pendingAnchor is created by CalloutSession.remove()
    public CalloutAnchor(h0_2 position) {
        // points is final. CalloutSession.remove() rewrites it in place and never replaces it.
        this.points = new n0_2(0);
        this.points.W(position.a, position.b);
        this.anchor = Anchor.BOTTOM;
    }    
}
