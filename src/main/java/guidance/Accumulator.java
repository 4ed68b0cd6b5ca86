/*
 * Gathers ItemList entries into a Collector2 that is created lazily, and turns the result into a
 * WrappedValue. On first use add creates the buffer with the argument 4. If an ActivityDefaults is
 * already held in pending, add copies it into the new buffer and clears pending, so content built
 * earlier carries forward. build takes its value from the buffer when one exists. Otherwise it
 * keeps pending, or sets pending to ActivityDefaults.EMPTY when nothing was ever added.
 */
package guidance;

import app.model2.WrappedValue;
import collect.ActivityDefaults;
import collect.Collector2;
import collect.DefaultState;
import collect.Log2;

public final class Accumulator {

    public final int mode;
    public Collector2 buffer;
    public ActivityDefaults pending;

    public Accumulator(int mode) {
        this.mode = mode;
    }

    /**
     * The buffer is not cleared here, so a later add goes into the same Collector2 and does not
     * reseed from pending.
     */
    public WrappedValue build() {
        if (buffer != null) {
            pending = buffer.build();
        } else if (pending == null) {
            Log2 sentinel = DefaultState.sentinel;
            pending = ActivityDefaults.EMPTY;
        }
        return new WrappedValue(pending);
    }

    public final void add(ItemList item) {
        if (mode != 0) {
            if (buffer == null) {
                if (pending == null) {
                    Log2 sentinel = DefaultState.sentinel;
                    buffer = new Collector2(4);
                } else {
                    Log2 sentinel = DefaultState.sentinel;
                    buffer = new Collector2(4);
                    buffer.addAll(pending);
                    pending = null;
                }
            }
            buffer.add(item);
        } else {
            if (buffer == null) {
                if (pending == null) {
                    Log2 sentinel = DefaultState.sentinel;
                    buffer = new Collector2(4);
                } else {
                    Log2 sentinel = DefaultState.sentinel;
                    buffer = new Collector2(4);
                    buffer.addAll(pending);
                    pending = null;
                }
            }
            buffer.add(item);
        }
    }
}
