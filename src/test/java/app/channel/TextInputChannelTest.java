/*
 * Drives the "flutter/textinput" channel from both ends of the launcher's messenger in a
 * Robolectric activity. The test first acts as the Dart caller, sending setClient, setEditingState
 * and show through call and checking that the soft keyboard is visible. It then installs its own
 * handler on the same channel, so the platform's outgoing calls land in a list, commits text
 * through the view's input connection, and checks the one update it receives. The final assertions
 * depend on the client id 3 and the text "hel" set at the start.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import beyondHal2000.hanyan.MainActivity;

/**
 * The engine's "flutter/textinput" channel as a Dart text field uses it over the launcher's
 * messenger: it sets itself as the client with its text and shows the keyboard; each edit the
 * keyboard makes comes back to it as the new editing state.
 */
@RunWith(RobolectricTestRunner.class)
public class TextInputChannelTest {
    /**
     * Encodes the call with the text codec and decodes the reply envelope. A null reply becomes
     * the string "no answer", which keeps a missing reply apart from a successful null result.
     * answer[0] stays null unless the reply callback runs before send returns.
     */
    private static Object call(MainActivity activity, String method, Object arguments) {
        Object[] answer = new Object[1];
        activity.messenger.send("flutter/textinput",
            TextMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)),
            reply -> answer[0] = reply == null ? "no answer" : TextMethodCodec.INSTANCE.decodeEnvelope(reply));
        return answer[0];
    }

    @Test
    public void keyboardEditsGoBackToTheClient() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Client id 3 with an empty configuration object; the platform must carry this id back as
        // the first argument of its update.
        assertEquals(null, call(activity, "TextInput.setClient", new JSONArray().put(3).put(new JSONObject())));
        // The cursor is collapsed at offset 3, the end of "hel", and -1 marks that no composing
        // region exists.
        assertEquals(null, call(activity, "TextInput.setEditingState", new JSONObject().put("text", "hel")
            .put("selectionBase", 3).put("selectionExtent", 3).put("composingBase", -1).put("composingExtent", -1)));
        assertEquals(null, call(activity, "TextInput.show", null));
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(Shadows.shadowOf(keyboard).isSoftInputVisible());

        // From here the test is the Dart side of the channel: it receives the platform's calls.
        List<MethodInvocation> received = new ArrayList<>();
        // Replacing the handler makes the test the receiver of the platform's calls on this
        // channel; each call is answered with an encoded null success.
        activity.messenger.setMessageHandler("flutter/textinput", (message, reply) -> {
            received.add(TextMethodCodec.INSTANCE.decodeCall(message));
            reply.respond(TextMethodCodec.INSTANCE.encodeSuccess(null));
        });
        InputConnection connection = activity.flutterView.onCreateInputConnection(new EditorInfo());
        // Inserts "lo" at the cursor; a new cursor position of 1 places the cursor just after the
        // inserted text.
        connection.commitText("lo", 1);

        // One commit must yield exactly one editing-state update.
        assertEquals(1, received.size());
        assertEquals("TextInputClient.updateEditingState", received.get(0).method);
        JSONArray arguments = (JSONArray) received.get(0).arguments;
        assertEquals(3, arguments.getInt(0));
        JSONObject state = arguments.getJSONObject(1);
        // "hel" with "lo" inserted at 3 gives "hello", and the cursor moves from 3 to 3 + 2 = 5;
        // with no composing region, both composing values stay -1.
        assertEquals("hello", state.getString("text"));
        assertEquals(Arrays.asList(5, 5, -1, -1), Arrays.asList(state.getInt("selectionBase"), state.getInt("selectionExtent"),
            state.getInt("composingBase"), state.getInt("composingExtent")));
    }
}
