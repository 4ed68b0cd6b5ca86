package textinput;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field: the input layout that holds its edit text. The tree gives no body for it; its one
 * member is the one its caller (app.routing.request.ScreenAccessibilityDelegate, which labels the
 * accessibility node by the layout's edit text) reads.
 */
public final class TextFieldHolder {
    public final TextInputLayout inputLayout;

    public TextFieldHolder(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
