// Stand-in for the Flutter engine's text input plugin (io.flutter.plugin.editing, host code not in
// this tree): it keeps the focused text field's editing state that the Dart side sets over
// "flutter/textinput", shows and hides the soft keyboard for the engine's view, and gives the
// keyboard an input connection over that state; each edit the keyboard makes is sent back to the
// Dart side as "TextInputClient.updateEditingState" [client id, editing state].
package io.flutter.plugin.editing;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

import org.json.JSONObject;

import app.channel.ChannelHandler;
import app.channel.MethodChannel;

public class TextInputPlugin {
    private final View view;
    private final ChannelHandler channel;
    private final InputMethodManager inputMethodManager;
    /** The Dart side's client (text field) id, or -1 while none is set. */
    private int client = -1;
    private final Editable editable = Editable.Factory.getInstance().newEditable("");
    /** Sets the Dart side's composing region on the text, without sending it back. */
    private final BaseInputConnection editor;

    public TextInputPlugin(View view, ChannelHandler channel) {
        this.view = view;
        this.channel = channel;
        // The view takes focus, so the keyboard edits it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        this.inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.editor = new BaseInputConnection(view, true) {
            @Override
            public Editable getEditable() {
                return editable;
            }
        };
    }

    public void show() {
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0);
    }

    public void hide() {
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /** The configuration's keyboard options are not used by this stand-in. */
    public void setClient(int client, JSONObject configuration) {
        this.client = client;
        editable.clear();
        inputMethodManager.restartInput(view);
    }

    public void setEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        editable.replace(0, editable.length(), text);
        // A negative selection base means the field has no selection.
        if (selectionBase >= 0) {
            Selection.setSelection(editable, selectionBase, selectionExtent);
        } else {
            Selection.removeSelection(editable);
        }
        if (composingBase >= 0 && composingBase < composingExtent) {
            editor.setComposingRegion(composingBase, composingExtent);
        } else {
            editor.finishComposingText();
        }
    }

    public void clearClient() {
        client = -1;
        editable.clear();
        inputMethodManager.restartInput(view);
    }

    /** The keyboard's connection to the current client's text; null while no client is set. */
    public InputConnection createInputConnection(EditorInfo outAttrs) {
        if (client == -1) {
            return null;
        }
        outAttrs.initialSelStart = Selection.getSelectionStart(editable);
        outAttrs.initialSelEnd = Selection.getSelectionEnd(editable);
        return new BaseInputConnection(view, true) {
            @Override
            public Editable getEditable() {
                return editable;
            }

            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                boolean done = super.commitText(text, newCursorPosition);
                sendEditingState();
                return done;
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                boolean done = super.setComposingText(text, newCursorPosition);
                sendEditingState();
                return done;
            }

            @Override
            public boolean finishComposingText() {
                boolean done = super.finishComposingText();
                sendEditingState();
                return done;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                boolean done = super.deleteSurroundingText(beforeLength, afterLength);
                sendEditingState();
                return done;
            }

            @Override
            public boolean setSelection(int start, int end) {
                boolean done = super.setSelection(start, end);
                sendEditingState();
                return done;
            }
        };
    }

    private void sendEditingState() {
        if (client == -1) {
            return;
        }
        ((MethodChannel) channel.first).invokeMethod("TextInputClient.updateEditingState", Arrays.asList(client,
                ChannelHandler.buildEditingState(editable.toString(), Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable),
                        BaseInputConnection.getComposingSpanStart(editable), BaseInputConnection.getComposingSpanEnd(editable))));
    }
}
