package labels2;

import collect.DefaultState;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import java.util.Collections;
import java.util.List;

/**
 * What a LabelLayout draws and hit tests, swapped in whole by updateLayout: the drawn items' outputs
 * (outputs), the outputs they animate from (secondaryOutputs), their layout items and item states,
 * their centres relative to the block centre (positions), and the framed background's output
 * (primaryOutput, null when not framed). origin, zoom and scale are those of the last draw. The
 * empty state (no-arg) is not ready: it has nothing to draw or hit.
 */
public final class LabelState {
    public final r_2 origin = new r_2();
    public double zoom;
    public float scale;
    public final List outputs;
    public final List secondaryOutputs;
    public final List layoutItems;
    public final List itemStates;
    public final DefaultState positions;
    public final ey_2 primaryOutput;
    private final boolean ready;

    public LabelState() {
        this.outputs = Collections.emptyList();
        this.secondaryOutputs = Collections.emptyList();
        this.layoutItems = Collections.emptyList();
        this.itemStates = Collections.emptyList();
        this.positions = DefaultState.copyOf(Collections.emptyList());
        this.primaryOutput = null;
        this.ready = false;
    }

    public LabelState(LabelLayout layout, List outputs, List layoutItems, List itemStates, List secondaryOutputs,
            List positions) {
        this.outputs = outputs;
        this.layoutItems = layoutItems;
        this.itemStates = itemStates;
        this.secondaryOutputs = secondaryOutputs;
        this.positions = DefaultState.copyOf(positions);
        this.primaryOutput = layout.labelInfo == null ? null : layout.labelInfo.createOutput();
        this.ready = true;
    }

    /** True once the layout's outputs are built. */
    public boolean isReady() {
        return ready;
    }
}
