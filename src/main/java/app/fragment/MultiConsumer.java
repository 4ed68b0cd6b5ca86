/*
 * Routes one callback value to a FragmentManager dispatch method chosen by kind. Kinds 0, 1 and 2
 * expect a Configuration, an Integer and a ConfigurationChange; any other kind expects a
 * ConfigurationState.
 */
package app.fragment;

import android.content.res.Configuration;

import app.configuration.ConfigurationChange;
import app.configuration.ConfigurationState;
import java.util.function.Consumer;

public final class MultiConsumer implements Consumer {

    public final int kind;
    public final FragmentManager target;

    public MultiConsumer(FragmentManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                // The casts run even though every dispatch call passes false, so a value of the
                // wrong type throws ClassCastException.
                Configuration config = (Configuration) arg;
                target.dispatchConfigurationChanged(false);
                break;
            case 1:
                // Only the value 80 leads to dispatchTrimMemory; other integers are ignored.
                if (((Integer) arg).intValue() == 80) {
                    target.dispatchTrimMemory(false);
                }
                break;
            case 2:
                boolean inMultiWindowMode = ((ConfigurationChange) arg).inMultiWindowMode;
                target.dispatchMultiWindowModeChanged(false);
                break;
            default:
                boolean inPictureInPictureMode = ((ConfigurationState) arg).inPictureInPictureMode;
                target.dispatchPictureInPictureModeChanged(false);
                break;
        }
    }
}
