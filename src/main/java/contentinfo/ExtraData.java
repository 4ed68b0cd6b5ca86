package contentinfo;

import android.content.ClipData;

/**
 * The details of content handed to a view (pasted, dropped or inserted): the clip, where it came
 * from (source 2 is returned unhandled by app.view2.ContentReceiver) and its flags (bit 1: insert
 * as plain text).
 */
public interface ExtraData {
    ClipData getClip();

    int getSource();

    int getFlags();
}
