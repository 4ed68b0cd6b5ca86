package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's base text view: a platform TextView that its text views extend to measure their text. */
public class Node extends TextView {
    public Node(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Node(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
