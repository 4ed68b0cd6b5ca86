package adapters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.MethodInvocation;
import app.channel.ChannelHandler;
import io.flutter.plugin.editing.TextInputPlugin;

/**
 * A method channel's call handler for a channel object. Kind 29 serves the "flutter/textinput"
 * channel (target: its ChannelHandler, kind 0): it reads the Dart side's text input calls and hands
 * them to the channel's text input plugin; while no plugin is attached, no call is answered.
 */
public final class CallHandlerAdapter implements CallHandler {
    public final int kind;
    public final Object target;

    public CallHandlerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        ChannelHandler channel = (ChannelHandler) this.target;
        TextInputPlugin plugin = (TextInputPlugin) channel.second;
        if (plugin == null) {
            return;
        }
        Object arguments = call.arguments;
        try {
            switch (call.method) {
                case "TextInput.show":
                    plugin.show();
                    result.success(null);
                    break;
                case "TextInput.hide":
                    plugin.hide();
                    result.success(null);
                    break;
                case "TextInput.setClient": {
                    // The arguments are the client id, then its configuration.
                    JSONArray clientArguments = (JSONArray) arguments;
                    plugin.setClient(clientArguments.getInt(0), clientArguments.getJSONObject(1));
                    result.success(null);
                    break;
                }
                case "TextInput.setEditingState": {
                    JSONObject state = (JSONObject) arguments;
                    plugin.setEditingState(state.getString("text"), state.getInt("selectionBase"), state.getInt("selectionExtent"),
                            state.getInt("composingBase"), state.getInt("composingExtent"));
                    result.success(null);
                    break;
                }
                case "TextInput.clearClient":
                    plugin.clearClient();
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        } catch (JSONException e) {
            result.error("error", "JSON error: " + e.getMessage(), null);
        }
    }
}
