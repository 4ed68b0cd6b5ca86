package app.channel;

import io.flutter.plugin.editing.h_2;
import java.util.ArrayList;

/**
 * The "flutter/spellcheck" channel's method handler (TaggedDispatcher's former default kind, the
 * one PlatformChannelHandler(3, holder) selected, moved here with the same lines: kind-switched
 * class split): "SpellCheck.initiateSpellCheck" hands the text and its locale to the spell check
 * plugin, which answers the call with the suggestions. Its target is the channel object whose
 * target is the plugin.
 */
public final class SpellCheckMethodHandler implements CallHandler {
    public final Object target;

    public SpellCheckMethodHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(
            MethodInvocation call,
            CallResult result) {

        {

                SpellCheckChannel holder =
                        (SpellCheckChannel) this.target;

                if ((h_2) holder.target != null) {

                    String method = call.method;
                    Object arguments = call.arguments;

                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        ((CallResult) result).notImplemented();
                    } else {

                        try {

                            ArrayList<Object> arguments2 =
                                    (ArrayList<Object>) arguments;

                            // The argument list holds the text first and the locale second.
                            String locale =
                                    (String) arguments2.get(1);

                            String text =
                                    (String) arguments2.get(0);

                            ((h_2) holder.target)
                                    .a(
                                            text,
                                            locale,
                                            (CallResult) result);

                        } catch (IllegalStateException e) {

                            ((CallResult) result).error(
                                    "error",
                                    e.getMessage(),
                                    null);
                        }
                    }
                }

        }
    }
}
