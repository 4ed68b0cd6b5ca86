package app.navigation.providers;

import app.maps2.EventBuilder;
import app.maps2.EventCallback;
import app.maps2.UiEventInfo;
import app.maps2.UiEventHolder;
import app.maps2.UiEventPayload;
import app.core2.TypedWorker;
import app.navigation.bridge.TaskFlag;
import app.speedometer.NavigationSink;
import app.timing.TimeRange;

import navigation.tasks.NavListener;

import java.util.function.Consumer;

import app.messaging.ChannelSpec;
import app.messaging.DefaultHolder;

import unnamed.RuntimeUtils;

/**
 * mode decides how obj is cast and how enabled is applied. Modes 0 and 1 behave the same.
 */
public final class SwitchConsumer implements Consumer {
    public final int mode;
    public final boolean enabled;

    public SwitchConsumer(int i, boolean z) {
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
            case 2:
                {
                    UiEventPayload a = ((UiEventHolder) obj).payload;
                    UiEventInfo uiEventInfo = a.gotEnter;
                    // Nothing is sent when gotEnter is null.
                    if (uiEventInfo != null) {
                        long leaveByTs = a.leaveByTs();
                        EventBuilder builder = new EventBuilder(0);
                        String str = uiEventInfo.suffix;
                        // ".suffix" is added only when suffix is non-empty. For example, suffix
                        // "3" gives the base name plus ".3", and an empty suffix leaves the base
                        // name unchanged.
                        String concat = RuntimeUtils.concatTwo("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onNavigationUIEnabledChanged", str.length() > 0 ? ".".concat(str) : "");
                        ChannelSpec channel = uiEventInfo.channel;
                        TaskFlag taskFlag = UiEventInfo.TASK_FLAG;
                        DefaultHolder holder = com.bumptech.glide.e_2.E();
                        new TypedWorker(channel, concat, holder, null, 23).registerCallback(TimeRange.listOf(leaveByTs, enabled), new EventCallback(builder, concat, 15));
                    }
                    return;
                }
            default:
                ((NavigationSink) obj).setState(true != enabled ? 2 : 3);
                return;
        }
    }
}
