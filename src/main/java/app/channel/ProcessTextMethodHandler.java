package app.channel;

import java.util.ArrayList;
import java.util.HashMap;

import processtext.ProcessTextHandler;

/**
 * The "flutter/processtext" channel's method handler (MultiDelegate's former type 28, moved here
 * with the same lines: kind-switched class split): ProcessText.queryTextActions lists the
 * activities that process text, ProcessText.processTextAction runs one on the given text. Its
 * target is the channel object whose handler is the engine's process-text plugin.
 */
public final class ProcessTextMethodHandler implements CallHandler {
    public final Object target;

    public ProcessTextMethodHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        {
                ProcessTextChannel flagFactory = (ProcessTextChannel) this.target;

                ProcessTextHandler processTextHandler = (ProcessTextHandler) flagFactory.handler;
                // With no handler attached, the call returns without answering result.
                if (processTextHandler == null) {
                    return;
                }

                String method = call.method;
                Object argument = call.arguments;

                if (method.equals("ProcessText.processTextAction")) {
                    // Expects a list of text, action id and read-only flag, in that order. Only an
                    // IllegalStateException is turned into an error reply.
                    try {
                        ArrayList<Object> args = (ArrayList) argument;
                        String text = (String) args.get(0);
                        String actionId = (String) args.get(1);
                        boolean readonly = (boolean) args.get(2);
                        ((ProcessTextHandler) flagFactory.handler).processTextAction(text, actionId, readonly, (CallResult) result);
                    } catch (IllegalStateException e) {
                        ((CallResult) result).error("error", e.getMessage(), null);
                    }
                } else if (method.equals("ProcessText.queryTextActions")) {
                    try {
                        HashMap obj = processTextHandler.queryTextActions();
                        ((CallResult) result).success(obj);
                    } catch (IllegalStateException e) {
                        ((CallResult) result).error("error", e.getMessage(), null);
                    }
                } else {
                    ((CallResult) result).notImplemented();
                }
        }
    }
}
