package app.channel;

import android.os.Build;
import io.flutter.plugin.editing.g_2;

/**
 * The "flutter/scribe" channel's method handler (TaggedDispatcher's former kind 2, the one
 * PlatformChannelHandler(2, holder) selected, moved here with the same lines: kind-switched class
 * split): the stylus handwriting calls go to the scribe plugin. Its target is the channel object
 * whose target is the plugin.
 */
public final class ScribeMethodHandler implements CallHandler {
    public final Object target;

    public ScribeMethodHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(
            MethodInvocation call,
            CallResult result) {

        {

                ScribeChannel holder =
                        (ScribeChannel) this.target;

                g_2 scribeHandler =
                        (g_2) holder.target;

                // With no handler, no method gets a reply.
                if (scribeHandler != null) {

                    switch (call.method) {

                        case "Scribe.startStylusHandwriting":

                            // Below API 33, the caller gets an error reply and the handler is
                            // never called.
                            if (Build.VERSION.SDK_INT < 33) {

                                ((CallResult) result).error(
                                        "error",
                                        "Requires API level 33 or higher.",
                                        null);

                                break;
                            }

                            try {

                                scribeHandler.c();
                                ((CallResult) result).success(null);

                            } catch (IllegalStateException e) {

                                ((CallResult) result).error(
                                        "error",
                                        e.getMessage(),
                                        null);
                            }

                            break;

                        case "Scribe.isFeatureAvailable":

                            try {

                                Boolean available =
                                        scribeHandler.a();

                                ((CallResult) result).success(available);

                            } catch (IllegalStateException e) {

                                ((CallResult) result).error(
                                        "error",
                                        e.getMessage(),
                                        null);
                            }

                            break;

                        case "Scribe.isStylusHandwritingAvailable":

                            // Below API 34, the caller gets an error reply and the handler is
                            // never called.
                            if (Build.VERSION.SDK_INT < 34) {

                                ((CallResult) result).error(
                                        "error",
                                        "Requires API level 34 or higher.",
                                        null);

                                break;
                            }

                            try {

                                Boolean available =
                                        scribeHandler.b();

                                ((CallResult) result).success(available);

                            } catch (IllegalStateException e) {

                                ((CallResult) result).error(
                                        "error",
                                        e.getMessage(),
                                        null);
                            }

                            break;

                        default:
                            ((CallResult) result).notImplemented();
                            break;
                    }
                }
        }
    }
}
