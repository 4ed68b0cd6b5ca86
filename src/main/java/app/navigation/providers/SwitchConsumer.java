/*
 * Applies one of several actions to the object it is given, chosen by mode, with enabled as the
 * flag. Modes 0 and 1 call NavListener.onStop(enabled). Mode 2 sends the view id and the flag over
 * a message channel for a FloorAdapter's view. Any other mode sets a NavigationSink camera mode.
 * The argument must match the mode's type, or the cast throws.
 */
package app.navigation.providers;

import app.maps2.FloorAdapter;
import app.maps2.ViewEventApi;
import app.maps2.ViewHandle;
import app.channels.MessageChannel;
import bridge.ReplyCallback;
import bridge.ResultCallback;
import lazy.LazyValue;
import app.speedometer.NavigationSink;
import pa0.m_2;

import app.navlisteners.NavListener;

import java.util.function.Consumer;

import app.messaging.Codec;
import app.messaging.Messenger;

import unnamed.RuntimeUtils;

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
                ((NavListener) obj).onStop(enabled);
                return;
            case 1:
                ((NavListener) obj).onStop(enabled);
                return;
            case 2:
                {
                    ViewHandle a = ((FloorAdapter) obj).view;
                    ViewEventApi uiEventInfo = a.eventApi;
                    // Nothing is sent when the view has no event API.
                    if (uiEventInfo != null) {
                        long leaveByTs = a.viewId();
                        ResultCallback builder = new ResultCallback(0);
                        String str = uiEventInfo.suffix;
                        // The suffix is appended after a dot only when it is non-empty; an empty
                        // suffix leaves the base channel name unchanged.
                        String concat = RuntimeUtils.concatTwo("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onNavigationUIEnabledChanged", str.length() > 0 ? ".".concat(str) : "");
                        Messenger channel = uiEventInfo.messenger;
                        LazyValue taskFlag = ViewEventApi.codec;
                        Codec holder = (Codec) taskFlag.getValue();
                        // The payload lists the view id first and the enabled flag second.
                        new MessageChannel(channel, concat, holder, null, 23).send(m_2.C0(new Object[] {leaveByTs, enabled}), new ReplyCallback(builder, concat, 15));
                    }
                    return;
                }
            default:
                ((NavigationSink) obj).setCameraMode(true != enabled ? 2 : 3);
                return;
        }
    }
}
