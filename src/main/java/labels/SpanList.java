/*
 * Stores character styles and sets each of them on a given range of a SpannableStringBuilder;
 * addBoldSpan appends a bold style.
 */
package labels;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;


import java.util.ArrayList;

public final class SpanList {
    public final ArrayList items;
    public final ArrayList buffer;

    /**
     * limit only chooses the initial capacities. A limit of 1 gives empty lists, 3 gives the
     * ArrayList default, and any other value gives 200 items and 4 buffer slots.
     */
    public SpanList(int limit) {
        switch (limit) {
            case 1:
                this.items = new ArrayList(0);
                this.buffer = new ArrayList(0);
                return;
            case 3:
                this.items = new ArrayList();
                this.buffer = new ArrayList();
                return;
            default:
                this.items = new ArrayList(200);
                this.buffer = new ArrayList(4);
                return;
        }
    }


    public void applySpans(SpannableStringBuilder spannableStringBuilder, int scale, int start, int end) {
        ArrayList characterStyles = this.items;
        int size = characterStyles.size();
        for (int i = 0; i < size; i++) {
            CharacterStyle characterStyle = (CharacterStyle) characterStyles.get(i);
            // scale is shifted left by 16 bits, above the low flags, so scale 2 gives (2 << 16) |
            // 33 = 131105.
            int flags = (scale << 16) | 33;
            // Wrapping gives a fresh span on each call, so one stored style can be set on several
            // ranges without setSpan moving an earlier one.
            spannableStringBuilder.setSpan(CharacterStyle.wrap(characterStyle), start, end, flags);
        }
    }

    public void addBoldSpan() {
        // Style 1 is Typeface.BOLD. The span takes effect only when applySpans runs later.
        StyleSpan span = new StyleSpan(1);
        ArrayList<CharacterStyle> targetList = this.items;
        targetList.add(span);
    }
}
