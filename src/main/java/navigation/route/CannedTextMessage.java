/*
 * An immutable holder of a text, a list of canned messages and metadata, with a bracketed string
 * form.
 */
package navigation.route;

import com.google.android.libraries.navigation.internal.proto.v2_2;
import java.util.ArrayList;

public final class CannedTextMessage {
    public final String text;
    public final ArrayList cannedMessages;
    public final v2_2 metadata;

    public CannedTextMessage(String text, ArrayList cannedMessages, v2_2 metadata) {
        this.text = text;
        this.cannedMessages = cannedMessages;
        this.metadata = metadata;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[text: ");
        sb.append(this.text);
        sb.append(" cannedMessages(");
        // Each list element is cast to Condition2 while iterating, so the list must hold only
        // Condition2 values. For text "hi" and two elements printing a and b, the result is
        // "[text: hi cannedMessages( a b )]".
        for (Condition2 cannedMessage : (ArrayList<Condition2>) this.cannedMessages) {
            sb.append(" ");
            sb.append(cannedMessage);
        }
        return sb.append(" )]").toString();
    }
}
