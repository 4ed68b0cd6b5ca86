package app.navigation.providers;

import navigation.tasks.NavListener;

import java.util.function.Consumer;

/**
 * SwitchConsumer's modes that nothing in the tree builds (moved, same lines): modes 0 and 1 pass
 * enabled to a NavListener's onStateChanged. Out of the build until a caller exists.
 */
public final class SwitchConsumerKinds implements Consumer {
    public final int mode;
    public final boolean enabled;

    public SwitchConsumerKinds(int i, boolean z) {
        this.mode = i;
        this.enabled = z;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        switch (mode) {
            case 0:
                ((NavListener) obj).onStateChanged(enabled);
                return;
            case 1:
                ((NavListener) obj).onStateChanged(enabled);
                return;
        }
    }
}
