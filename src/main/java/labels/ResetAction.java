/*
 * run calls the inherited reset with argument 0.
 */
package labels;

import memory.ItemAdapter;

public final class ResetAction extends ItemAdapter {
    public final void run() {
        reset(0);
    }
}
