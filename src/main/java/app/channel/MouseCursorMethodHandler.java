package app.channel;

import java.util.HashMap;

/**
 * The "flutter/mousecursor" channel's method handler (TaggedDispatcher's former kind 0, moved here
 * with the same lines: kind-switched class split): "activateSystemCursor" sets the pointer icon of
 * the cursor's kind. Its target is the channel object whose target is the engine's mouse cursor
 * handler.
 */
public final class MouseCursorMethodHandler implements CallHandler {
    public final Object target;

    public MouseCursorMethodHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(
            MethodInvocation call,
            CallResult result) {

        {

                MouseCursorChannel holder =
                        (MouseCursorChannel) this.target;

                // Without a delegate, no reply is sent at all. The same holds for any method other
                // than activateSystemCursor.
                if ((app.delegate2.MouseCursorHandler) holder.target != null) {

                    String method = call.method;

                    try {

                        // The hash comparison is only a quick pre-check; equals makes the
                        // decision.
                        if (method.hashCode() == -1307105544
                                && method.equals("activateSystemCursor")) {

                            HashMap<String, Object> arguments =
                                    (HashMap<String, Object>) call.arguments;

                            String kind =
                                    (String) arguments.get("kind");

                            try {
                                ((app.delegate2.MouseCursorHandler) holder.target)
                                        .setCursorType(kind);
                            } catch (Exception exception) {

                                ((CallResult) result).error(
                                        "error",
                                        "Error when setting cursors: "
                                                + exception.getMessage(),
                                        null);

                                // Returning here keeps the success reply from being sent after the
                                // error reply.
                                return;
                            }

                            ((CallResult) result).success(Boolean.TRUE);
                        }

                    } catch (Exception e) {

                        ((CallResult) result).error(
                                "error",
                                "Unhandled error: " + e.getMessage(),
                                null);
                    }
                }

        }
    }
}
