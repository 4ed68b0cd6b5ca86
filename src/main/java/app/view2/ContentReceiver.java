/*
 * Inserts received clip content into a TextView's editable text: the first item with text replaces
 * the current selection, and each later item is added after a newline at the cursor. Payloads
 * whose source is 2 are handed back untouched; otherwise the whole clip is consumed and null is
 * returned.
 */
package app.view2;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import contentinfo.ExtraData;
import contentinfo.ItemAdapter;

public final class ContentReceiver {

   public static ItemAdapter onReceiveContent(View view, ItemAdapter payload) {

      // Level 3 is Log.DEBUG, so the payload is only formatted when debug logging is on for this
      // tag.
      if (Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      ExtraData data = payload.details;

      if (data.getSource() == 2) {
         return payload;
      }

      ClipData clip = data.getClip();
      int flags = data.getFlags();
      TextView textView = (TextView) view;
      Editable editable = (Editable) textView.getText();
      Context context = textView.getContext();

      boolean inserted = false;
      int i = 0;
      while (i < clip.getItemCount()) {

         ClipData.Item item = clip.getItemAt(i);

         CharSequence content;
         // Flag bit 1 asks for plain text, so spans are dropped by turning a Spanned result into a
         // String.
         if ((flags & 1) != 0) {
            content = item.coerceToText(context);
            if (content instanceof Spanned) {
               content = content.toString();
            }
         } else {
            content = item.coerceToStyledText(context);
         }

         // Items that yield no text are skipped and do not count as the first insertion.
         if (content != null) {

            if (!inserted) {
               int start = android.text.Selection.getSelectionStart(editable);
               int end = android.text.Selection.getSelectionEnd(editable);

               // Orders the two ends and clamps them at 0, so a reversed or absent selection still
               // gives a valid range; start 5 and end 2 give the range 2 to 5.
               int selectionStart = Math.max(0, Math.min(start, end));
               int selectionEnd = Math.max(0, Math.max(start, end));

               // Collapses the selection to the range end before replacing; later items are placed
               // by reading the selection end.
               Selection.setSelection(editable, selectionEnd);
               editable.replace(selectionStart, selectionEnd, content);
               inserted = true;
            } else {
               editable.insert(Selection.getSelectionEnd(editable), "\n");
               editable.insert(Selection.getSelectionEnd(editable), content);
            }
         }

         i++;
      }

      return null;
   }
}
